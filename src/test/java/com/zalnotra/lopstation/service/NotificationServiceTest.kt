package com.zalnotra.lopstation.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import com.zalnotra.lopstation.StationRule
import com.zalnotra.lopstation.TestSession
import com.zalnotra.lopstation.feature.notification.details.NotificationDetailsActivity
import com.zalnotra.lopstation.feature.support.requestdetails.RequestDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push receiver: each push type is shown, and a tap opens its screen; a pickup push alerts the open screens. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    @get:Rule
    val server = StationRule()

    private val service = Robolectric.buildService(NotificationService::class.java).create().get()
    private val notifications = TestSession.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun push(vararg data: Pair<String, String>) {
        service.onMessageReceived(RemoteMessage.Builder("station@push").setData(mapOf(*data)).build())
    }

    /** The screen the last notification opens on a tap, or null when it has no tap action. */
    private fun tapTarget(): Intent? = notifications.activeNotifications.last().notification.contentIntent
        ?.let { shadowOf(it).savedIntents.last() }

    @Test
    fun pushTypesOpenTheirScreens() {
        TestSession.signIn("cp.staff", "10002", "AT-cp-staff", TestSession.cpStation)
        push("type" to "STATION_SUPPORT", "pushNotificationData" to """{"requestRef":"SR-1001","threadCode":"TH-1001","messageCode":"MSG-2"}""")
        tapTarget()!!.let {
            assertEquals(RequestDetailsActivity::class.java.name, it.component?.className)
            assertEquals("SR-1001", it.getStringExtra("EXTRA_REQUEST_REF"))
            assertEquals(true, it.getBooleanExtra("EXTRA_OPEN_CHAT", false))
        }

        // an unknown type is a plain notification with its code
        push("type" to "PROMOTION", "code" to "NT-1")
        tapTarget()!!.let {
            assertEquals(NotificationDetailsActivity::class.java.name, it.component?.className)
            assertEquals("NT-1", it.getStringExtra("EXTRA_NOTIFICATION_CODE"))
        }
        // the next one opens its own
        push("type" to "PROMOTION", "code" to "NT-2")
        assertEquals("NT-2", tapTarget()!!.getStringExtra("EXTRA_NOTIFICATION_CODE"))
    }

    @Test
    fun pickupPushAlertsOpenScreens() {
        val received = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(TestSession.app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                received += intent.getStringExtra("manifestCode")
            }
        }, IntentFilter("com.zalnotra.lopstation.ACTION_COLLECT_EXPIRE_PARCELS"))

        push("type" to "CP_STATION_PICKUP_PARCEL", "pushNotificationData" to """{"manifestCode":"MF-CP-MNL-02-0002"}""")
        push("type" to "CP_STATION_PICKUP_PARCEL", "pushNotificationData" to "{}")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<String?>("MF-CP-MNL-02-0002"), received)
        assertEquals(1, notifications.activeNotifications.size)
        assertNull(tapTarget())
    }
}
