/*
 * Shows a long-duration Snackbar anchored to the activity's android.R.id.content root view.
 */
package com.zalnotra.lmsandroid.survey.base

import android.app.Activity
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar

import android.view.View

internal fun Activity.showSnackbar(message: String) {
    return Snackbar.make(findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
}

/**
 * Base of the survey's screens: the content view and title come from the subclass.
 */
abstract class SurveyBaseActivity : AppCompatActivity() {

    @StringRes
    abstract fun getActivityTitle(): Int

    abstract fun getContentView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentView())
        setTitle(getActivityTitle())
    }
}
