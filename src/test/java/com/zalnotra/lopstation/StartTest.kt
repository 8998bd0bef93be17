package com.zalnotra.lopstation

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.feature.cp.dashboard.CpDashboardFragment
import com.zalnotra.lopstation.feature.home.HomeActivity
import com.zalnotra.lopstation.feature.login.activity.LoginContainerActivity
import com.zalnotra.lopstation.feature.login.activity.StationSelectionActivity
import com.zalnotra.lopstation.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The program's start as a user goes through it: splash with nobody signed in opens the login, the
 * sign-in page's redirect signs the courier in, the station is chosen and the home screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val station = StationRule()

    @Test
    fun startSignsInChoosesTheStationAndOpensHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(LoginContainerActivity::class.java.name, station.nextStarted(splash).component?.className)

        // The courier's sign-in step; its web page redirects to the app with a code once the
        // account and password are right.
        val login = Robolectric.buildActivity(
            LoginContainerActivity::class.java,
            Intent(station.app, LoginContainerActivity::class.java).putExtra(LoginContainerActivity.CURRENT_FRAGMENT, "courier_login")
        ).setup().get()
        val web = findWebView(login.window.decorView)!!
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, signIn("cp.staff", "cp12345"))
        val selection = station.nextStarted(login)
        assertEquals(StationSelectionActivity::class.java.name, selection.component?.className)
        assertEquals("cp.staff", AccountMgr.instance.getAccount()?.account)

        // The courier has one CP station, so it is chosen and saved without a pick.
        val stations = Robolectric.buildActivity(StationSelectionActivity::class.java, selection).setup().get()
        val home = station.nextStarted(stations)
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals("CP-MNL-02", AccountMgr.instance.getCurrentStation()?.code)

        val dashboard = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        station.idleUntil { dashboard.supportFragmentManager.fragments.any { it is CpDashboardFragment } }
    }

    /** Posts the sign-in form of the backend's login page and returns where it redirects to. */
    private fun signIn(account: String, password: String): String {
        val form = mapOf(
            "response_type" to "code", "client_id" to "station", "scope" to "get_user_info",
            "redirect_uri" to "https://native.m.lms.com/login", "account" to account, "password" to password
        ).entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        val connection = URL("${station.backend.gateway()}/oauth2/auth.htm").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        assertEquals(302, connection.responseCode)
        return connection.getHeaderField("Location")
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
