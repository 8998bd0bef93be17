package com.zalnotra.lmsandroid.reportproblem

import android.app.AlertDialog
import android.widget.EditText
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import java.util.concurrent.Executors
import com.google.android.material.textfield.TextInputLayout
import com.zalnotra.lmsandroid.reportproblem.activity.ReportLogActivity
import com.zalnotra.lmsandroid.reportproblem.model.ReportProblemConfig
import com.google.android.material.navigation.NavigationView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.home.HomeActivity
import com.zalnotra.lopstation.StationRule
import com.zalnotra.lopstation.model.StationMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A problem report from the drawer's report screen, as the app sets the module up. */
@RunWith(RobolectricTestRunner::class)
class ReportProblemTest {
    @get:Rule
    val station = StationRule()

    @Test
    fun anEmptyDescriptionIsRefusedAndAFilledOneReachesTheServerWithTheLogs() {
        station.signIn(StationMode.CP)
        // the upload worker reads the module's database, which refuses the main thread: work runs in the background
        WorkManagerTestInitHelper.initializeTestWorkManager(station.app, Configuration.Builder()
            .setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        ReportProblem.init(station.app, ReportProblemConfig(maxImages = 3), courierId = "10002", courierName = "Santos")
        // the drawer's "report a problem"
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.menu_report, 0)
        val screen = Robolectric.buildActivity(ReportLogActivity::class.java, station.nextStarted(home)).setup().get()

        screen.findViewById<android.view.View>(R.id.btn_report).performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        station.idleUntil { true }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        station.idleUntil { true }
        assertTrue(dialog.isShowing)
        assertEquals(screen.getString(R.string.this_field_is_required), dialog.findViewById<TextInputLayout>(R.id.layout_description)!!.error)

        dialog.findViewById<EditText>(R.id.et_description)!!.setText("The printer jams")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // the upload worker sends the logs and then the report
        station.idleUntil { station.stored("reports").isNotEmpty() }
        assertEquals("The printer jams", station.stored("reports").single().getString("message"))
        assertTrue(station.stored("reports").single().getString("url").startsWith(station.backend.gateway()))
    }
}
