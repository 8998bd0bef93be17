/*
 * Shows a long-duration Snackbar anchored to the activity's android.R.id.content root view.
 */
package com.zalnotra.lmsandroid.survey.base

import android.app.Activity

import com.google.android.material.snackbar.Snackbar

import android.view.View

internal fun Activity.showSnackbar(message: String) {
    return Snackbar.make(findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
}
