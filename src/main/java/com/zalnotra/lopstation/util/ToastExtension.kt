/*
 * Shows short toasts from a message or a string resource; a null or empty message is replaced by
 * the generic error string.
 */
package com.zalnotra.lopstation.util

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.zalnotra.lopstation.R

fun Context.showToast(message: String?) {
    val message = if (message.isNullOrEmpty()) getString(R.string.something_went_wrong) else message
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Activity.showToast(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
