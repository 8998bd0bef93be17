package com.zalnotra.lopstation.feature.login

import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import android.widget.Button
import android.widget.Spinner
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.StationRule
import com.zalnotra.lopstation.core.account.I18NMgr
import com.zalnotra.lopstation.feature.login.activity.LoginContainerActivity
import com.zalnotra.lopstation.feature.login.activity.WebContentActivity
import com.zalnotra.lopstation.feature.login.fragment.MoziFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The steps before the web sign-in: the country, then the app flow options with language and terms. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    @get:Rule
    val station = StationRule()

    private val i18n get() = I18NMgr.instance

    @Test
    fun choosingTheCountrySetsItsCompanyAndGoesOnToTheAppFlowOptions() {
        val login = Robolectric.buildActivity(LoginContainerActivity::class.java).setup().get()
        val countries = login.findViewById<Spinner>(R.id.spinnerView)
        assertEquals("Please select country", countries.getItemAtPosition(0))

        // the prompt row is not a country
        countries.setSelection(0)
        station.idleUntil { true }
        assertNull(shadowOf(login).nextStartedActivity)

        countries.setSelection(8)
        station.idleUntil { i18n.currentCountryCode() == "PH" }
        assertEquals("tl", i18n.currentLanguage())
        assertEquals("PH", i18n.getMyCompany()?.country?.code)
        val options = station.nextStarted(login)
        assertEquals("app_flow_options", options.getStringExtra(LoginContainerActivity.CURRENT_FRAGMENT))
        assertTrue(login.isFinishing)

        val restarted = Robolectric.buildActivity(LoginContainerActivity::class.java, options).setup().get()
        restarted.findViewById<Button>(R.id.btnCourierLogin).performClick()
        station.idleUntil { restarted.supportFragmentManager.findFragmentByTag("courier_login") is MoziFragment }
    }

    @Test
    fun appFlowOptionsOpenTheTermsAndChangeCountryAndLanguage() {
        i18n.setCountry("PH", "en")
        i18n.setCompany("LEX PH")
        val login = Robolectric.buildActivity(LoginContainerActivity::class.java, Intent(station.app, LoginContainerActivity::class.java)
            .putExtra(LoginContainerActivity.CURRENT_FRAGMENT, "app_flow_options")).setup().get()
        val languageButton = login.findViewById<Button>(R.id.btnLanguage)
        assertEquals("English", languageButton.text)

        // the terms open in the web content viewer, which loads them
        login.findViewById<android.view.View>(R.id.tvTermsAndConditions).performClick()
        val terms = station.nextStarted(login)
        val web = Robolectric.buildActivity(WebContentActivity::class.java, terms).setup().get()
        assertEquals("https://portal.example/privacy_policy?locale=en",
            shadowOf(web.findViewById<ViewGroup>(R.id.webView).children.filterIsInstance<WebView>().single()).lastLoadedUrl)

        // another country in the same language: the button follows, no restart
        languageButton.performClick()
        var dialog = station.shownAlert()
        dialog.findViewById<android.view.View>(R.id.countrySpinner)!!.findViewById<Spinner>(R.id.spinnerView).setSelection(8)
        station.idleUntil { true }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        station.idleUntil { i18n.currentCountryCode() == "TH" }
        assertEquals("en", i18n.currentLanguage())
        assertEquals("TH", i18n.getMyCompany()?.country?.code)
        assertNull(shadowOf(login).nextStartedActivity)

        // the country's own language restarts the screen on the same step
        languageButton.performClick()
        dialog = station.shownAlert()
        val languages = dialog.findViewById<android.view.View>(R.id.languageSpinner)!!.findViewById<Spinner>(R.id.spinnerView)
        languages.setSelection(0)
        station.idleUntil { true }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        station.idleUntil { i18n.currentLanguage() == "th" }
        assertEquals("app_flow_options", station.nextStarted(login).getStringExtra(LoginContainerActivity.CURRENT_FRAGMENT))
    }
}
