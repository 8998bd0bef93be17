/*
 * Builds and posts a system notification from a push message. showNotification creates a channel
 * on Android O and above and builds the notification. It then maps the notification type to a
 * launch Intent built from the JSON payload or the code, and wraps that Intent in a back-stack
 * PendingIntent. Any failure, including malformed payload JSON, is logged and nothing is shown.
 */
@file:JvmName("NotificationHelperKt")

package com.zalnotra.lopstation.util

import android.annotation.TargetApi
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import com.alibaba.fastjson.JSON
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.core.base.NotificationManager
import com.zalnotra.lopstation.feature.notification.details.NotificationDetailsActivity
import com.zalnotra.lopstation.feature.support.requestdetails.RequestDetailsActivity
import com.zalnotra.lopstation.model.CollectExpiredParcelNotificationPayload
import com.zalnotra.lopstation.model.NotificationPayload
import com.zalnotra.lopstation.model.NotificationType

private const val TAG = "NotificationHelper"
/**
 * Every notification is posted with this one ID, so a new one replaces the one shown before.
 */
private const val NOTIFICATION_ID = 9999
private const val PENDING_INTENT_REQUEST_CODE = 1111

const val ACTION_COLLECT_EXPIRE_PARCELS = "com.zalnotra.lopstation.ACTION_COLLECT_EXPIRE_PARCELS"

/**
 * These strings match NotificationNavigator's private extra names; the two sets must stay in step.
 */
const val KEY_TYPE = "type"
const val KEY_CODE = "code"
const val KEY_DATA = "pushNotificationData"
const val KEY_MANIFEST_CODE = "manifestCode"

@RequiresApi(Build.VERSION_CODES.M)
fun Context.showNotification(type: NotificationType, title: String, messageBody: String, payload: String, code: String? = null) {
    try {
        // Before O the channel id is an empty string, since channels do not exist there.
        val builder = createNotificationBuilder(
            context = this,
            channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) buildNotificationChannel(this, type) else "",
            contentTitle = title,
            contentText = messageBody
        )
        val launchIntent = when (type) {
            // The payload is parsed only for the types that use it; a parse error jumps to the
            // catch block.
            NotificationType.STATION_SUPPORT -> getRequestDetailsIntent(this, JSON.parseObject(payload, NotificationPayload::class.java))
            NotificationType.CP_STATION_PICKUP_PARCEL -> getManifestDetailsIntent(this, JSON.parseObject(payload, CollectExpiredParcelNotificationPayload::class.java))
            // A null code becomes an empty string.
            NotificationType.DEFAULT -> getNotificationDetailsIntent(this, code ?: "")
            else -> null
        }
        // With no intent the notification is still posted, just without a tap action.
        launchIntent?.let { intent ->
            val stackBuilder = TaskStackBuilder.create(this)
            // Adds the manifest parent activities, so Back from the opened screen goes up the
            // stack instead of leaving the app.
            stackBuilder.addNextIntentWithParentStack(intent)
            // The request code never changes, so FLAG_UPDATE_CURRENT swaps the extras of the
            // earlier PendingIntent for this one's. FLAG_IMMUTABLE is required from API 31.
            builder.setContentIntent(stackBuilder.getPendingIntent(PENDING_INTENT_REQUEST_CODE, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, builder.build())
    } catch (e: Throwable) {
        LexLog.e(TAG, "create and show notification failed:", e)
    }
}

@TargetApi(Build.VERSION_CODES.O)
private fun buildNotificationChannel(context: Context, type: NotificationType): String {
    // For types not handled below, the channel id and name stay empty and are passed on as they
    // are.
    var channelId = ""
    var channelName = ""
    when (type) {
        NotificationType.STATION_SUPPORT -> {
            channelId = context.getString(R.string.channel_station_support_id)
            channelName = context.getString(R.string.channel_station_support_title)
        }
        NotificationType.CP_STATION_PICKUP_PARCEL -> {
            channelId = "collection-point"
            channelName = context.getString(R.string.cp_type)
        }
        NotificationType.DEFAULT -> {
            channelId = "station-common"
            channelName = context.getString(R.string.channel_station_common)
        }
        else -> {
        }
    }
    // The returned string becomes the builder's channel id.
    return NotificationManager.createNotificationChannel(context, channelId, channelName)
}

private fun createNotificationBuilder(
    context: Context,
    channelId: String,
    @DrawableRes largeIcon: Int = R.drawable.ic_notitication,
    @DrawableRes smallIcon: Int = R.drawable.ic_notitication,
    contentTitle: String, contentText: String
): NotificationCompat.Builder {
    // Auto-cancel removes the notification when tapped. The large icon is decoded as a bitmap from
    // the same drawable as the small one.
    return NotificationCompat.Builder(context, channelId)
        .setLargeIcon(BitmapFactory.decodeResource(context.resources, largeIcon))
        .setSmallIcon(smallIcon)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setAutoCancel(true)
}


private fun getNotificationDetailsIntent(context: Context, code: String): Intent {
    return NotificationDetailsActivity.newIntent(context, code)
}

/**
 * A null payload gives a null intent.
 */
private fun getRequestDetailsIntent(context: Context, payload: NotificationPayload?): Intent? {
    return payload?.let {
        // A missing requestRef becomes an empty string; hasTask is true only when messageCode is
        // non-empty.
        val requestRef = it.requestRef ?: ""
        val hasTask = !it.messageCode.isNullOrEmpty()
        RequestDetailsActivity.newIntent(context, requestRef, hasTask)
    }
}

private fun getManifestDetailsIntent(context: Context, payload: CollectExpiredParcelNotificationPayload?): Intent? {
    return null
}
