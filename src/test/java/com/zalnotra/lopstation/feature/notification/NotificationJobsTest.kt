package com.zalnotra.lopstation.feature.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.StationRule
import com.zalnotra.lopstation.config.i18n.Company
import com.zalnotra.lopstation.core.account.I18NMgr
import com.zalnotra.lopstation.feature.home.HomeActivity
import com.zalnotra.lopstation.feature.login.activity.WebContentActivity
import com.zalnotra.lopstation.feature.notification.details.NotificationDetailsActivity
import com.zalnotra.lopstation.feature.notification.list.NotificationsActivity
import com.zalnotra.lopstation.feature.splash.SplashActivity
import com.zalnotra.lopstation.feature.support.requestdetails.RequestDetailsActivity
import com.zalnotra.lopstation.model.StationMode
import com.zalnotra.lopstation.service.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The notification jobs from the app's start, against the station backend stand-in: the push
 * service as Firebase drives it, the list from the home bell, the details and their buttons, and
 * the push token registration on home start.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {
    @get:Rule
    val station = StationRule()

    @Test
    fun pushServiceRegistersTheTokenAndShowsEachTypeWithItsTapTarget() {
        station.signIn(StationMode.CP)
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        station.idleUntil { pushTokens().any { it.getString("token") == "fcm-token-1" } }

        val manager = station.app.getSystemService(NotificationManager::class.java)
        service.onMessageReceived(push("DEFAULT", "code" to "NT-1"))
        val shown = shadowOf(manager).allNotifications.single()
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(NotificationDetailsActivity::class.java.name, tap.component?.className)
        assertEquals("New notice", shadowOf(shown).contentTitle)

        service.onMessageReceived(push("STATION_SUPPORT", "pushNotificationData" to
            """{"requestRef":"SR-1001","threadCode":"TH-1001","messageCode":"MSG-2"}"""))
        assertEquals(RequestDetailsActivity::class.java.name,
            shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent.component?.className)
        station.idleUntil { message("MSG-2").getJSONArray("userReceived").contains("U10002") }

        // The pickup push: no tap target, and the local broadcast that the screens turn into the dialog.
        var manifest: String? = null
        LocalBroadcastManager.getInstance(station.app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { manifest = intent.getStringExtra("manifestCode") }
        }, IntentFilter("com.zalnotra.lopstation.ACTION_COLLECT_EXPIRE_PARCELS"))
        service.onMessageReceived(push("CP_STATION_PICKUP_PARCEL", "pushNotificationData" to """{"manifestCode":"MF-CP-MNL-02-0001"}"""))
        assertNull(shadowOf(manager).allNotifications.single().contentIntent)
        station.idleUntil { manifest == "MF-CP-MNL-02-0001" }
    }

    @Test
    fun homeBellOpensTheListWhichMarksReceivedAndSearches() {
        station.signIn(StationMode.CP)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(station.app)).setup().get()
        shadowOf(home).clickMenuItem(R.id.action_notification)
        val listIntent = station.nextStarted(home)
        assertEquals(NotificationsActivity::class.java.name, listIntent.component?.className)

        val list = Robolectric.buildActivity(NotificationsActivity::class.java, listIntent).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv_notifications)
        station.idleUntil { rv.adapter!!.itemCount == 2 }
        assertEquals(listOf("New cages", "Expired parcels pickup"), titles(rv))
        assertTrue(list.findViewById<TextView>(R.id.noticeTextView).text.contains("1"))
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.cardSliderView).visibility)
        assertEquals("Important notice", list.findViewById<View>(R.id.stickyNotificationLayout).findViewById<TextView>(R.id.titleTextView).text)
        station.idleUntil { status("NT-1") == "RECEIVED" && status("NT-2") == "RECEIVED" }
        assertEquals("READ", status("NT-3"))

        val search = toolbar(list.window.decorView)!!.menu.findItem(R.id.menu_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("pickup", true)
        station.idleUntil { titles(rv) == listOf("Expired parcels pickup") }
    }

    @Test
    fun detailsFromTheListAndFromSplashAnswerTheirButtons() {
        station.signIn(StationMode.CP)
        val list = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv_notifications)
        station.idleUntil { rv.adapter!!.itemCount == 2 && rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = Robolectric.buildActivity(NotificationDetailsActivity::class.java, station.nextStarted(list)).setup().get()
        val actions = details.findViewById<LinearLayout>(R.id.layout_action)
        station.idleUntil { actions.findViewWithTag<Button>("MORE") != null }
        assertEquals("New cages", details.findViewById<TextView>(R.id.tv_notification_title).text)
        // only the notice's own action
        assertEquals(listOf("Read more"), (0 until actions.childCount).map { actions.getChildAt(it) }.filter { it.visibility == View.VISIBLE }.map { (it as Button).text.toString() })
        station.idleUntil { status("NT-2") == "READ" }
        actions.findViewWithTag<Button>("MORE").performClick()
        val web = station.nextStarted(details)
        assertEquals(WebContentActivity::class.java.name, web.component?.className)
        assertEquals("${station.backend.gateway()}/notices/NT-2", web.getStringExtra("arg_url"))

        // A DEFAULT push tapped while the app is closed: splash routes to its details (the
        // country that the sign-in chose comes first).
        I18NMgr.instance.setCompany(Company.LEX_PH.code)
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(station.app, SplashActivity::class.java).putExtra("type", "DEFAULT").putExtra("code", "NT-1")).setup().get()
        val routed = station.nextStarted(splash)
        assertEquals(NotificationDetailsActivity::class.java.name, routed.component?.className)
        val sticky = Robolectric.buildActivity(NotificationDetailsActivity::class.java, routed).setup().get()
        val ack = sticky.findViewById<LinearLayout>(R.id.layout_action)
        station.idleUntil { ack.findViewWithTag<Button>("ACK") != null }
        ack.findViewWithTag<Button>("ACK").performClick()
        station.idleUntil { ShadowToast.getTextOfLatestToast() == "Response succeeded!" }
        assertEquals(false, ack.findViewWithTag<Button>("ACK").isEnabled)
        assertEquals("ACK", status("NT-1"))
    }

    @Test
    fun homeStartRegistersTheTokenFirebaseHolds() {
        station.signIn(StationMode.DOP)
        // The token Firebase fetched at an earlier start, where its own store keeps it (its test
        // hook drops the store that an earlier test's application left in a static).
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java).apply { isAccessible = true }.invoke(null, station.app)
        val version = station.app.packageManager.getPackageInfo(station.app.packageName, 0).longVersionCode
        station.app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|000000000000|*", JSONObject(mapOf("token" to "fcm-token-home",
                "appVersion" to version.toString(), "timestamp" to System.currentTimeMillis())).toJSONString()).commit()
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(station.app)).setup()
        station.idleUntil { pushTokens().any { it.getString("token") == "fcm-token-home" && it.getString("userCode") == "U10001" } }
    }

    /** A message as Firebase hands it to the service: the notification keys and the data. */
    private fun push(type: String, vararg data: Pair<String, String>): RemoteMessage =
        RemoteMessage.Builder("station@fcm.googleapis.com").addData("gcm.n.e", "1")
            .addData("gcm.n.title", "New notice").addData("gcm.n.body", "Open the app")
            .addData("type", type).apply { data.forEach { addData(it.first, it.second) } }.build()

    private fun toolbar(view: View): Toolbar? = when (view) {
        is Toolbar -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { toolbar(view.getChildAt(it)) }
        else -> null
    }

    private fun titles(rv: RecyclerView): List<String> = (0 until rv.adapter!!.itemCount).mapNotNull {
        rv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.titleTextView)?.text?.toString()
    }

    private fun pushTokens() = station.stored("pushTokens")

    private fun message(code: String) = station.stored("messages").first { it.getString("code") == code }

    private fun status(code: String): String? = station.stored("notifications").first { it.getString("code") == code }
        .let { it.getJSONObject("statusOf")?.getString("U10002") ?: it.getString("status") }
}
