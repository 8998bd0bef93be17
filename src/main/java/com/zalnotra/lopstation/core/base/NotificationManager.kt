package com.zalnotra.lopstation.core.base

import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import android.app.NotificationManager as SystemNotificationManager

/**
 * The app's notification channels.
 */
object NotificationManager {
    /** makes the channel if it is not there yet (API 26+) and gives its id */
    @JvmStatic
    fun createNotificationChannel(context: Context, channelId: String, channelName: String): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as SystemNotificationManager
            if (manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(channelId, channelName, SystemNotificationManager.IMPORTANCE_DEFAULT)
                )
            }
        }
        return channelId
    }
}
