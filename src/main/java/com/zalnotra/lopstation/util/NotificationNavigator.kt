/*
 * Reads the extras left on an Intent by a notification tap and opens the matching details screen.
 * The is… checks decide which goto… method the caller runs. Each goto method starts its activity
 * in a new task after clearing the existing one.
 */
package com.zalnotra.lopstation.util

import android.content.Context
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.zalnotra.lopstation.feature.notification.details.NotificationDetailsActivity
import com.zalnotra.lopstation.feature.support.requestdetails.RequestDetailsActivity
import com.zalnotra.lopstation.model.NotificationPayload
import com.zalnotra.lopstation.model.NotificationType

object NotificationNavigator {

    private const val EXTRA_TYPE = "type"
    private const val EXTRA_CODE = "code"
    private const val EXTRA_PUSH_NOTI_DATA = "pushNotificationData"

    @JvmStatic
    fun isDefaultNotification(intent: Intent): Boolean {
        val type = intent.getStringExtra(EXTRA_TYPE) ?: ""
        val code = intent.getStringExtra(EXTRA_CODE) ?: ""
        // All parts must hold, so a DEFAULT type with an empty code is rejected.
        return intent.extras != null && type.length > 0 && code.length > 0
                && NotificationType.from(type) === NotificationType.DEFAULT
    }

    @JvmStatic
    fun isStationSupportNotification(intent: Intent): Boolean {
        // Compares the raw type string only; no code or payload is checked.
        return intent.extras != null && NotificationType.STATION_SUPPORT.value == intent.getStringExtra(EXTRA_TYPE)
    }

    fun gotoNotificationDetails(context: Context, intent: Intent) {
        val code = intent.getStringExtra(EXTRA_CODE) ?: ""
        val int = NotificationDetailsActivity.newIntent(context, code)
        // NEW_TASK lets a non-Activity context start it; CLEAR_TASK drops the current task first.
        int.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(int)
    }

    fun gotoRequestDetails(context: Context, intent: Intent) {
        // requestRef and hasTask are derived the same way as in the notification builder's
        // request-details intent.
        val payload = JSON.parseObject(intent.getStringExtra(EXTRA_PUSH_NOTI_DATA), NotificationPayload::class.java)
        val requestRef = payload.requestRef ?: ""
        val hasTask = !payload.messageCode.isNullOrEmpty()
        val int = RequestDetailsActivity.newIntent(context, requestRef, hasTask)
        int.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(int)
    }
}
