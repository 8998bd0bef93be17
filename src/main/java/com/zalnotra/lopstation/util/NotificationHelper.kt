/*
 * Builds and posts one app notification for a push message. showNotification picks a channel from
 * the notification type on API 26 and above and builds the notification. It then parses the JSON
 * payload into a type-specific model to choose a details screen, and wraps that screen with its
 * parent stack in an immutable pending intent. Any failure along the way, JSON parsing included,
 * is logged instead of thrown, and nothing is posted.
 */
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

const val KEY_TYPE = "type"
const val KEY_CODE = "code"
const val KEY_DATA = "pushNotificationData"
const val KEY_MANIFEST_CODE = "manifestCode"
const val ACTION_COLLECT_EXPIRE_PARCELS = "com.zalnotra.lopstation.ACTION_COLLECT_EXPIRE_PARCELS"

private const val TAG = "NotificationHelper"
/**
 * A fixed id makes each notify replace the previously shown notification rather than appear beside
 * it.
 */
private const val NOTIFICATION_ID = 9999
private const val PENDING_INTENT_REQUEST_CODE = 1111

@TargetApi(26)
private fun buildNotificationChannel(context: Context, type: NotificationType): String {
    val (channelId, channelName) = when (type) {
        NotificationType.STATION_SUPPORT -> {
            context.getString(R.string.channel_station_support_id) to
                    context.getString(R.string.channel_station_support_title)
        }
        NotificationType.CP_STATION_PICKUP_PARCEL -> "collection-point" to
                context.getString(R.string.cp_type)
        NotificationType.DEFAULT -> "station-common" to
                context.getString(R.string.channel_station_common)
    }
    return NotificationManager.createNotificationChannel(
        context, channelId, channelName
    )
}

/**
 * Both icons default to the same drawable; auto-cancel removes the notification once it is tapped.
 */
private fun createNotificationBuilder(
    context: Context,
    channelId: String,
    @DrawableRes largeIcon: Int = R.drawable.ic_notitication,
    @DrawableRes smallIcon: Int = R.drawable.ic_notitication,
    contentTitle: String,
    contentText: String
): NotificationCompat.Builder {
    return NotificationCompat.Builder(context, channelId).apply {
        setLargeIcon(BitmapFactory.decodeResource(context.resources, largeIcon))
        setSmallIcon(smallIcon)
        setContentTitle(contentTitle)
        setContentText(contentText)
        setAutoCancel(true)
    }
}

private fun getNotificationDetailsIntent(context: Context, code: String): Intent {
    return NotificationDetailsActivity.newIntent(context, code)
}

/**
 * A null payload gives no intent; a missing requestRef becomes an empty request number, and
 * hasMessageCode is true only for a non-null, non-empty messageCode.
 */
private fun getRequestDetailsIntent(context: Context, payload: NotificationPayload?): Intent? {
    return payload?.run {
        val requestNo = this.requestRef ?: ""
        val hasMessageCode = this.messageCode?.isNotEmpty() == true
        RequestDetailsActivity.newIntent(context, requestNo, hasMessageCode)
    }
}

private fun getManifestDetailsIntent(
    context: Context,
    payload: CollectExpiredParcelNotificationPayload?
): Intent? {
    // No details screen is opened for this type yet.
    return null
}

@RequiresApi(Build.VERSION_CODES.M)
fun Context.showNotification(
    type: NotificationType,
    title: String,
    messageBody: String,
    payload: String,
    code: String? = null
) {
    // Channels exist only from API 26; older devices get an empty channel id.
    try {
        val notificationChannelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            buildNotificationChannel(this, type)
        } else ""
        val notificationBuilder = createNotificationBuilder(
            this,
            notificationChannelId,
            contentTitle = title,
            contentText = messageBody
        )
        // STATION_SUPPORT and CP_STATION_PICKUP_PARCEL parse payload as JSON into their own
        // models; DEFAULT ignores payload and uses code, turning null into an empty string.
        val intent = when (type) {
            NotificationType.STATION_SUPPORT -> {
                getRequestDetailsIntent(this, JSON.parseObject(payload, NotificationPayload::class.java))
            }
            NotificationType.CP_STATION_PICKUP_PARCEL -> {
                getManifestDetailsIntent(this, JSON.parseObject(payload, CollectExpiredParcelNotificationPayload::class.java))
            }
            NotificationType.DEFAULT -> {
                getNotificationDetailsIntent(this, code ?: "")
            }
        }
        // A null intent, which the parcel type always yields, leaves the notification with no tap
        // action.
        if (intent != null) {
            // The task stack places the details screen above its declared parent activities, so
            // back navigation returns through the app rather than leaving it.
            val resultPendingIntent: PendingIntent? = TaskStackBuilder.create(this).run {
                addNextIntentWithParentStack(intent)
                // FLAG_IMMUTABLE stops whoever fires the pending intent from filling in the
                // wrapped intent; getPendingIntent may return null, and setContentIntent takes
                // that.
                getPendingIntent(
                    PENDING_INTENT_REQUEST_CODE,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            notificationBuilder.setContentIntent(resultPendingIntent)
        }
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notificationBuilder.build())
    } catch (t: Throwable) {
        LexLog.e(TAG, "create and show notification failed:", t)
    }
}
