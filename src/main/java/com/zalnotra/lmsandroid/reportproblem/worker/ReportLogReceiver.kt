/*
 * Turns in-process report-status broadcasts into display values for a listener. register
 * subscribes this receiver through LocalBroadcastManager. onReceive maps the intent's state and
 * error extras to a ReportState and hands its title, icon and color, plus a created-at line, to
 * ReportLogListener. unregister must be called with the same instance to stop delivery.
 */
package com.zalnotra.lmsandroid.reportproblem.worker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalnotra.lmsandroid.reportproblem.R
import com.zalnotra.lmsandroid.reportproblem.activity.formatTime
import com.zalnotra.lmsandroid.reportproblem.model.ReportState
import com.zalnotra.lmsandroid.reportproblem.model.getColor
import com.zalnotra.lmsandroid.reportproblem.model.getIcon
import com.zalnotra.lmsandroid.reportproblem.model.getTitle

class ReportLogReceiver(private val listener: ReportLogListener) : BroadcastReceiver() {

    interface ReportLogListener {
        fun onJobStatusUpdate(title: String, message: String, icon: Drawable?, background: Int)
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.zalnotra.lmsandroid.REPORT_PROBLEM" -> {
                // Missing extras become empty strings and a zero timestamp, so
                // ReportState.fromState always receives non-null arguments.
                val state = intent.getStringExtra("report-state") ?: ""
                val timestamp = intent.getLongExtra("timestamp", 0)

                val errorCodeParam = intent.getStringExtra("error-code") ?: ""
                val traceIdParam = intent.getStringExtra("trace-id") ?: ""
                val errorMessageParam = intent.getStringExtra("error-message") ?: ""

                val reportState = ReportState.fromState(state, errorCodeParam, traceIdParam, errorMessageParam)
                listener.onJobStatusUpdate(
                    title = reportState.getTitle(context),
                    message = context.getString(R.string.created_at) + " " + formatTime(
                        timestamp
                    ),
                    icon = reportState.getIcon(context),
                    background = reportState.getColor(context)
                )
            }
        }
    }

    fun register(context: Context) {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.zalnotra.lmsandroid.REPORT_PROBLEM")
        // Because the filter has a data scheme, only intents whose data URI uses the lop scheme
        // match; an intent with the action but no such data is not delivered here.
        intentFilter.addDataScheme("lop")
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(
                this,
                intentFilter
            )
    }

    fun unregister(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
    }
}
