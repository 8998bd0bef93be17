package com.zalnotra.lopstation.feature.home

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Spinner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.navigation.NavigationView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.StationRule
import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.core.account.I18NMgr
import com.zalnotra.lopstation.database.StationSharedPrefs
import com.zalnotra.lopstation.feature.cp.dashboard.CpDashboardFragment
import com.zalnotra.lopstation.feature.dop.dashboard.DopDashboardFragment
import com.zalnotra.lopstation.feature.cp.handovermanifests.HandoverManifestsActivity
import com.zalnotra.lopstation.feature.language.LanguageActivity
import com.zalnotra.lopstation.feature.login.activity.StationSelectionActivity
import com.zalnotra.lopstation.feature.splash.SplashActivity
import com.zalnotra.lopstation.model.StationMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the home screen's drawer offers besides the area screens, and the pickup alert of any screen. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @get:Rule
    val station = StationRule()

    @Before
    fun signIn() {
        I18NMgr.instance.setCountry("PH", "en")
        I18NMgr.instance.setCompany("LEX PH")
        station.signIn(StationMode.DOP)
    }

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(station.app)).setup().get()

    private fun HomeActivity.drawer(item: Int) =
        findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(item, 0)

    @Test
    fun theSignedInStartOpensHomeWithTheDashboardAndDrawerOfEachMode() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, station.nextStarted(splash)).setup().get()
        station.idleUntil { home.supportFragmentManager.fragments.any { it is DopDashboardFragment } }
        val menu = home.findViewById<NavigationView>(R.id.navigation_view).menu
        assertNull(menu.findItem(R.id.menu_3pl_handover))

        // dop.staff works at a CP station too: the header's mode switches the dashboard and, a moment later, the drawer
        val modes = home.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0).findViewById<Spinner>(R.id.spinner_mode)
        station.idleUntil { modes.isEnabled }
        modes.setSelection((0 until modes.count).first { modes.getItemAtPosition(it) == home.getString(R.string.cp_type) })
        station.idleUntil { home.supportFragmentManager.fragments.any { it is CpDashboardFragment } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNotNull(menu.findItem(R.id.menu_3pl_handover))
        assertEquals(StationMode.CP, StationSharedPrefs(station.app).stationMode)
    }

    @Test
    fun logoutAfterConfirmingForgetsTheAccountAndRestarts() {
        val home = home()
        // cancelled, log out can be chosen again
        home.drawer(R.id.menu_logout)
        station.shownAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(AccountMgr.instance.isLogin())
        home.drawer(R.id.menu_logout)
        station.shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(SplashActivity::class.java.name, station.nextStarted(home).component?.className)
        assertFalse(AccountMgr.instance.isLogin())
    }

    @Test
    fun theStaffOfTwoStationsCanChangeTheStation() {
        val home = home()
        val header = home.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0)
        val changeLocation = header.findViewById<View>(R.id.tv_change_location)
        // dop.staff works at DOP-MNL-01 and CP-MNL-02
        station.idleUntil { changeLocation.visibility == View.VISIBLE }
        changeLocation.performClick()
        val selection = Robolectric.buildActivity(StationSelectionActivity::class.java, station.nextStarted(home)).setup().get()
        // the CP mode has one station of hers: it is chosen, and proceeding saves it
        val proceed = selection.findViewById<View>(R.id.proceedBtn)
        station.idleUntil { selection.findViewById<AutoCompleteTextView>(R.id.stationTv).adapter != null }
        val modes = selection.findViewById<View>(R.id.stationTypeSpinner).findViewById<Spinner>(R.id.spinnerView)
        val cp = (0 until modes.count).first { modes.getItemAtPosition(it) == selection.getString(R.string.cp_type) }
        // picked again if the spinner shows another mode: each loaded state sets the spinner to its own mode
        station.idleUntil {
            if (modes.selectedItemPosition != cp) modes.setSelection(cp)
            selection.findViewById<AutoCompleteTextView>(R.id.stationTv).text.toString() == "Quezon City Collection Point" && proceed.isEnabled
        }
        proceed.performClick()
        assertEquals(HomeActivity::class.java.name, station.nextStarted(selection).component?.className)
        assertEquals("CP-MNL-02", AccountMgr.instance.getCurrentStation()?.code)
        assertEquals(StationMode.CP, AccountMgr.instance.getCurrentStation()?.selectedMode)
    }

    @Test
    fun anotherLanguageOfTheCountryRestartsTheApp() {
        val home = home()
        home.drawer(R.id.menu_language)
        val language = Robolectric.buildActivity(LanguageActivity::class.java, station.nextStarted(home)).setup().get()
        assertEquals(listOf("Philippines", "English"), language.findViewById<Spinner>(R.id.spinnerView).let { s -> (0 until s.count).map { s.getItemAtPosition(it) } })
        // the current language again changes nothing
        station.idleUntil { true }
        assertNull(shadowOf(language).nextStartedActivity)

        language.findViewById<Spinner>(R.id.spinnerView).setSelection(0)
        assertEquals(SplashActivity::class.java.name, station.nextStarted(language).component?.className)
        assertEquals("tl", I18NMgr.instance.currentLanguage())
    }

    @Test
    fun anIncomingPickupOnAnyScreenOffersItsManifests() {
        val home = home()
        home.drawer(R.id.menu_language)
        val language = Robolectric.buildActivity(LanguageActivity::class.java, station.nextStarted(home)).setup().get()
        // a push without its manifest is no pickup
        LocalBroadcastManager.getInstance(language).sendBroadcast(Intent("com.zalnotra.lopstation.ACTION_COLLECT_EXPIRE_PARCELS"))
        station.idleUntil { true }
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })

        LocalBroadcastManager.getInstance(language).sendBroadcast(
            Intent("com.zalnotra.lopstation.ACTION_COLLECT_EXPIRE_PARCELS").putExtra("manifestCode", "MF-CP-MNL-02-0002")
        )
        station.shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(HandoverManifestsActivity::class.java.name, station.nextStarted(language).component?.className)
    }
}
