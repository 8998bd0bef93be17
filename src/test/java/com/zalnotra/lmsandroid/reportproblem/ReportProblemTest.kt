package com.zalnotra.lmsandroid.reportproblem

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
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
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A problem report from the drawer's report screen, as the app sets the module up. */
@RunWith(RobolectricTestRunner::class)
class ReportProblemTest {
    @get:Rule
    val station = StationRule()

    @Before
    fun setUp() {
        station.signIn(StationMode.CP)
        // the upload worker reads the module's database, which refuses the main thread: work runs in the background
        WorkManagerTestInitHelper.initializeTestWorkManager(station.app, Configuration.Builder()
            .setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        ReportProblem.init(station.app, ReportProblemConfig(maxImages = 3), courierId = "10002", courierName = "Santos")
    }

    @Test
    fun anEmptyDescriptionIsRefusedAndAFilledOneReachesTheServerWithTheLogs() {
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

    /** A picked file that can't be read is not attached: its extraction fails instead of handing on an empty copy. */
    @Test
    fun aPickedFileThatCantBeReadIsNotAttached() {
        val screen = Robolectric.buildActivity(ReportLogActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.btn_report).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).findViewById<View>(R.id.btnSelectFromGallery)!!.performClick()
        Robolectric.setupContentProvider(UnreadableMedia::class.java, "media.unreadable")
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://media.unreadable/1")))
        fun extraction() = WorkManager.getInstance(station.app).getWorkInfosForUniqueWork("extract_bitmap_work").get().single()
        WorkManagerTestInitHelper.getTestDriver(station.app)!!.setAllConstraintsMet(extraction().id)
        station.idleUntil { extraction().state.isFinished }
        assertEquals(WorkInfo.State.FAILED, extraction().state)
        assertEquals(emptyList<Any>(), screen.viewModel.uploadFiles.value)
    }

    /** Media that a picker hands over but that can't be opened: its type is known, its content isn't there. */
    class UnreadableMedia : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/jpeg"
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    }
}
