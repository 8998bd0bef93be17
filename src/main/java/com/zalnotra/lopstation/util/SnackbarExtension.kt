/*
 * Shows long Snackbars anchored to a view from a string resource or raw text; a null message falls
 * back to the generic error string, but an empty one is shown unchanged.
 */
package com.zalnotra.lopstation.util

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.zalnotra.lopstation.R

private fun View.buildSnackbar(@StringRes stringResId: Int) =
    Snackbar.make(this, stringResId, Snackbar.LENGTH_LONG)

fun View.showSnackbar(@StringRes stringResId: Int) {
    buildSnackbar(stringResId).show()
}

private fun View.buildSnackbar(message: String) = Snackbar.make(this, message, Snackbar.LENGTH_LONG)

fun View.showSnackbar(message: String?) {
    buildSnackbar(message ?: context.getString(R.string.something_went_wrong)).show()
}
