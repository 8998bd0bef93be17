/*
 * Short toast helpers. The String version falls back to the something_went_wrong resource when the
 * message is null or empty, and the resource-id versions pass the id straight to Toast.
 */
package com.zalnotra.lmsandroid.printer.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.zalnotra.lmsandroid.printer.R

fun Context.showToast(message: String?) {
    var msg = message.toString()
    if(message.isNullOrEmpty()) { msg = getString(R.string.something_went_wrong) }
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(@StringRes message: Int) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Activity.showToast(@StringRes message: Int) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
