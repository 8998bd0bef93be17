/*
 * Posts an ongoing notification that opens TestEntryActivity and shows the current request
 * environment, build id and debug flag. init() reaches showNotification() through initFloatView(),
 * and openTestEntry() starts the same screen directly. Both use LexGlobal.sApplication, so it must
 * be set before either is called. The environment code comes from the shared-preference key that
 * TestEntryActivity writes.
 */
package com.zalnotra.lopstation.testentry

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.preference.PreferenceManager
import androidx.core.app.NotificationCompat
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.config.ConfigInit
import com.zalnotra.lopstation.config.LexGlobal
import java.io.Serializable

object DebugTools : Serializable {

    /**
     * Maps the stored code to a label, with 3 as the default when the key is missing. 1 gives
     * Daily, 2 gives Stage, and any other value (3, 0, 7) gives Online.
     */
    private fun getEnvString() : String = when(PreferenceManager.getDefaultSharedPreferences(
        LexGlobal.sApplication)
        .getInt("app_env_setting_config", 3)) {
        1 -> "Daily"
        2 -> "Stage"
        else      -> "Online"
    }

    /**
     * Posts the notification again on each call; the fixed id means a new post replaces the
     * earlier one instead of adding another.
     */
    @JvmStatic
    fun init() {
        initFloatView()
    }

    private fun initFloatView() {
        showNotification()
    }

    @JvmStatic
    fun openTestEntry() {
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, not from an activity.
        val intent = Intent(LexGlobal.sApplication, TestEntryActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        LexGlobal.sApplication.startActivity(intent)
    }

    private fun showNotification() {
        val intent = Intent(LexGlobal.sApplication, TestEntryActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent: PendingIntent
        // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_UPDATE_CURRENT alone.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        pendingIntent = PendingIntent.getActivity(LexGlobal.sApplication, 0, intent, flag)
        val notificationManager = LexGlobal.sApplication.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "com.l.android.com.lazada.lexstation.test"
        // This channel id must match the channel created below, because on API 26+ a notification
        // posted to a channel that does not exist is not shown.
        val builder = NotificationCompat.Builder(LexGlobal.sApplication, channelId)
            .setContentTitle("Station App TestEntry: ${getEnvString()}")
            .setContentText("BuildId=${ConfigInit.MTL_BUILD_ID};Debug=${LexGlobal.isDebugApp()}")
            .setAutoCancel(false)
            .setSmallIcon(R.drawable.ic_testentry)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
        // Creating a channel that already exists with this id does not reset the settings the user
        // has changed, so repeat calls are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelId,
                "My Notifications", NotificationManager.IMPORTANCE_DEFAULT)
            // Configure the notification channel.
            notificationChannel.description = "Channel description"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.parseColor("#ff0000")
            notificationChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationManager.notify(192 /*ID of notification*/, builder.build())
    }
}
