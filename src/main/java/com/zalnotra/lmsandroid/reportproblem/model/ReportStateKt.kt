/*
 * Extension functions map a report state or error to UI text, color and icon from resources.
 * Created and Generated both count as running and share the in-progress title, message, blue color
 * and info icon. Failed shows red with its error's message; Successful shows green.
 */
@file:JvmName("ReportStateKt")

package com.zalnotra.lmsandroid.reportproblem.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.zalnotra.lmsandroid.reportproblem.R
import com.zalnotra.lmsandroid.reportproblem.model.ReportState.Created
import com.zalnotra.lmsandroid.reportproblem.model.ReportState.Failed
import com.zalnotra.lmsandroid.reportproblem.model.ReportState.Generated
import com.zalnotra.lmsandroid.reportproblem.model.ReportState.Successful

/**
 * True only until the report reaches Successful or Failed.
 */
fun ReportState.isRunning(): Boolean = this is Created || this is Generated

fun ReportState.getTitle(context: Context): String =
    when (this) {
        is Failed -> context.getString(R.string.report_failed)
        is Successful -> context.getString(R.string.report_successful)
        Created, Generated -> context.getString(R.string.report_in_progress)
    }

/**
 * Failed delegates to getErrorMessage below, so its text depends on the error, not the state.
 */
fun ReportState.getMessage(context: Context): String =
    when (this) {
        is Failed -> reportError.getErrorMessage(context)
        is Created, is Generated -> context.getString(R.string.report_in_progress_messsage)
        is Successful -> context.getString(R.string.report_upload_successfull_message)
    }

/**
 * The else branch covers Created and Generated, giving them the blue background.
 */
fun ReportState.getColor(context: Context): Int =
    when (this) {
        is Failed -> ContextCompat.getColor(context, R.color.background_red)
        is Successful -> ContextCompat.getColor(context, R.color.background_green)
        else -> ContextCompat.getColor(context, R.color.background_blue)
    }

/**
 * A null from getDrawable is passed straight through to the caller.
 */
fun ReportState.getIcon(context: Context): Drawable? =
    when (this) {
        is Failed -> {
            ContextCompat.getDrawable(context, R.drawable.ic_core_error)
        }

        is Successful -> {
            ContextCompat.getDrawable(context, R.drawable.ic_green_success)
        }

        else -> {
            ContextCompat.getDrawable(context, R.drawable.ic_info)
        }
    }

/**
 * The when is exhaustive over the four ReportError subtypes, so adding a subtype forces a compile
 * error here.
 */
fun ReportError.getErrorMessage(context: Context): String =
    when (this) {
        is ReportError.LogNotFound -> context.getString(R.string.error_nothing_to_report)
        is ReportError.UpstreamError -> context.getString(R.string.error_upload_process_is_failed)
        is ReportError.NetworkUnstable -> context.getString(R.string.error_no_stable_internet_connection)
        is ReportError.NoInternet -> context.getString(R.string.error_no_internet_connection)
    }
