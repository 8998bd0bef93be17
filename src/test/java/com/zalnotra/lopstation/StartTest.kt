package com.zalnotra.lopstation

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.webkit.WebView
import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.feature.cp.dashboard.CpDashboardFragment
import com.zalnotra.lopstation.feature.home.HomeActivity
import com.zalnotra.lopstation.feature.login.activity.LoginContainerActivity
import com.zalnotra.lopstation.feature.login.activity.StationSelectionActivity
import com.zalnotra.lopstation.feature.splash.SplashActivity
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
import java.net.HttpURLConnection
import java.net.URL

/**
 * The program's start as a user goes through it: splash with nobody signed in opens the login, the
 * sign-in page that the app loads redirects with a code that signs the courier in (a code issued for
 * another redirect is refused), the station is chosen and the home screen opens.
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
        val page = shadowOf(web).lastLoadedUrl

        // a code issued for another redirect is refused when the app trades it
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, signIn(page.replace("%2Flogin", "%2Flogin%3Fx%3D1"), "cp.staff", "cp12345")
            .also { assertTrue(it.startsWith("https://native.m.lms.com/login?x=1&code=")) })
        station.idleUntil { ShadowToast.getTextOfLatestToast() == "The redirect URI is not the one the code was issued for" }
        assertNull(AccountMgr.instance.getAccount())

        // back on the first step, the courier opens the sign-in page again
        login.findViewById<Button>(R.id.btnCourierLogin).performClick()
        station.idleUntil { findWebView(login.window.decorView)?.let { shadowOf(it).lastLoadedUrl } == page }
        val again = findWebView(login.window.decorView)!!
        shadowOf(again).webViewClient.shouldOverrideUrlLoading(again, signIn(page, "cp.staff", "cp12345"))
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

    /** Posts the account to the sign-in page the app loaded (its path and query) and returns where it redirects to. */
    private fun signIn(page: String, account: String, password: String): String {
        val uri = Uri.parse(page)
        val connection = URL("${station.backend.gateway()}${uri.encodedPath}?${uri.encodedQuery}").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("account=$account&password=$password".toByteArray()) }
        assertEquals(302, connection.responseCode)
        return connection.getHeaderField("Location")
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
