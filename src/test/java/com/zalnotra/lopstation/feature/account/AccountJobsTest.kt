package com.zalnotra.lopstation.feature.account

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.preference.PreferenceManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.StationRule
import com.zalnotra.lopstation.core.monitor.ReportingService
import com.zalnotra.lopstation.feature.account.viewmodel.AccountViewModel
import com.zalnotra.lopstation.model.StationMode
import com.zalnotra.lopstation.testentry.RelaunchApp
import com.zalnotra.lopstation.testentry.TestEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account page and its deletion, the log report service and the test entry. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val station = StationRule()


    private fun openAccount(): AccountViewModel {
        val screen = Robolectric.buildActivity(AccountActivity::class.java, AccountActivity.newIntent(station.app)).setup().get()
        return ViewModelProvider(screen)[AccountViewModel::class.java].also { model -> station.idleUntil { model.state.value.account != null } }
    }

    @Test
    fun deletingTheAccountReachesTheServerAndARepeatedRequestIsRefused() {
        station.signIn(StationMode.CP)
        val account = openAccount()
        assertEquals("Santos", account.state.value.account!!.lastName)
        assertFalse(account.state.value.alreadyRequestDeleted)
        // the dialog's Delete
        account.deleteAccount()
        station.idleUntil { ShadowToast.getTextOfLatestToast() == station.app.getString(R.string.delete_account_success) }
        assertEquals("U10002", station.stored("deleteRequests").single().getString("userCode"))

        // the same account asks again from a phone that has not asked yet: the server refuses a second request
        val prefs = station.app.getSharedPreferences("SP_ACCOUNT_INFO", Context.MODE_PRIVATE)
        prefs.edit().clear().commit()
        val again = openAccount()
        assertFalse(again.state.value.alreadyRequestDeleted)
        again.deleteAccount()
        station.idleUntil { prefs.getBoolean("sp_request_delete_account_submitted", false) }
        assertEquals(1, station.stored("deleteRequests").size)
        // the page now shows the deletion as requested (its button is off)
        assertTrue(openAccount().state.value.alreadyRequestDeleted)
    }

    @Test
    fun theReportingServiceUploadsTheLogsAndReportsTheProblem() {
        station.signIn(StationMode.CP)
        // the day's work has left a line in the app's log files
        LexLog.i("Inbound", "cage C-01 closed at 100% full")
        ReportingService.start(station.app)
        val started = shadowOf(station.app).nextStartedService
        Robolectric.buildService(ReportingService::class.java, started).create().startCommand(0, 1)
        station.idleUntil { station.stored("reports").isNotEmpty() }
        val report = station.stored("reports").single()
        assertTrue(report.getString("reasonDetails").startsWith("Santos-Station-"))
        assertEquals("10002", report.getString("accountId"))
        val logs = station.stored("files").filter { it.getString("bizType") == "FEEDBACK" }
        assertTrue(logs.isNotEmpty() && logs.all { it.getString("name").endsWith(".tlog") })
        // the backend's answer reaches the app after the report is stored
        station.idleUntil { ShadowToast.getTextOfLatestToast() == station.app.getString(R.string.report_problem_completed) }
    }

    @Test
    fun theTestEntryIsNotOfferedInThisBuildAndSwitchesTheMtopEnvironmentWhenOpened() {
        // a release build without TEST_ENTRY: StationApp adds no test entry task, so no ongoing notification
        val manager = station.app.getSystemService(NotificationManager::class.java)
        assertTrue(shadowOf(manager).allNotifications.none { shadowOf(it).contentTitle?.startsWith("Station App TestEntry") == true })

        val entry = Robolectric.buildActivity(TestEntryActivity::class.java).setup().get()
        entry.findViewById<View>(R.id.btnSelectEnv).performClick()
        val envs = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(envs).clickOnItem(0)
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(station.app).getInt("app_env_setting_config", 3))
        // a second later the app relaunches through its relaunch service
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(RelaunchApp.RelaunchAppService::class.java.name, shadowOf(station.app).nextStartedService.component?.className)
        assertTrue(entry.isFinishing)
    }
}
