package com.zalnotra.lopstation.feature.sync

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.material.tabs.TabLayout
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.StationRule
import com.zalnotra.lopstation.TestSession
import com.zalnotra.lopstation.feature.home.HomeActivity
import com.zalnotra.lopstation.feature.cp.confirmhandover3pl.ConfirmHandover3PlActivity
import com.zalnotra.lopstation.model.ThreePl
import android.widget.EditText
import com.zalnotra.lopstation.feature.lostnfound.LostNFoundActivity
import com.alibaba.fastjson.JSON
import com.zalnotra.lopstation.database.entity.SyncEventEntity
import com.zalnotra.lopstation.database.StationSharedPrefs
import com.zalnotra.lopstation.database.StationDatabase
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.StationMode
import com.zalnotra.lopstation.model.SyncEventStatus
import com.zalnotra.lopstation.model.SyncEventType
import com.zalnotra.lopstation.model.SyncRequestData
import com.zalnotra.lopstation.worker.DownloadOfflineDataWorker
import com.zalnotra.lopstation.worker.StaleDataRemovalWorker
import com.zalnotra.lopstation.worker.SyncOfflineDataWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.Executors

/**
 * Offline work at a CP station (lost & found offline included): what the staff does without a
 * connection is kept as sync events and reaches the server when Home's worker chain runs online.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineJobsTest {
    @get:Rule
    val station = StationRule()

    @Before
    fun setUp() {
        TestSession.freshDatabase()
        TestSession.signIn("cp.staff", "10002", "AT-cp-staff", TestSession.cpStation)
        StationSharedPrefs(station.app).stationMode = StationMode.CP
        // the workers use Room, which refuses the main thread the test WorkManager runs work on
        WorkManagerTestInitHelper.initializeTestWorkManager(station.app, Configuration.Builder()
            .setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build())
    }

    /** Opens Home, whose onResume enqueues sync, download and stale removal; the device is online for them. */
    private fun runHomeChain() {
        val wm = WorkManager.getInstance(station.app)
        val driver = WorkManagerTestInitHelper.getTestDriver(station.app)!!
        val workers = listOf(SyncOfflineDataWorker::class.java, DownloadOfflineDataWorker::class.java, StaleDataRemovalWorker::class.java)
        val earlier = workers.flatMap { wm.getWorkInfosByTag(it.name).get() }.map { it.id }.toSet()
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(station.app)).setup()
        fun info(worker: Class<*>) = wm.getWorkInfosByTag(worker.name).get().single { it.id !in earlier }
        for (worker in workers) {
            station.idleUntil { info(worker).state == WorkInfo.State.ENQUEUED || info(worker).state.isFinished }
            driver.setAllConstraintsMet(info(worker).id)
            station.idleUntil { info(worker).state.isFinished }
            assertEquals(worker.simpleName, WorkInfo.State.SUCCEEDED, info(worker).state)
        }
    }

    private fun lostAndFound() = Robolectric.buildActivity(LostNFoundActivity::class.java,
        Intent(station.app, LostNFoundActivity::class.java).putExtra("EXTRA_IS_DOP", false)).setup().get()

    @Test
    fun aParcelMarkedLostOfflineMovesToTheLostTabAndReachesTheServerOnSync() {
        runHomeChain() // the offline copy of the station's parcels
        station.online(false)
        val screen = lostAndFound()
        val tabs = screen.findViewById<TabLayout>(R.id.tabs)
        station.idleUntil { tabs.getTabAt(0)?.text == "Inbounded (6)" && tabs.getTabAt(1)?.text == "Lost (1)" }
        val list = screen.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        fun row(tn: String): View? {
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            return (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { v -> texts(v).any { it == tn } }
        }
        station.idleUntil { row("PH20000000003") != null }
        row("PH20000000003")!!.findViewById<View>(R.id.btn_mark).performClick()
        station.shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        station.idleUntil { tabs.getTabAt(0)?.text == "Inbounded (5)" && tabs.getTabAt(1)?.text == "Lost (2)" && row("PH20000000003") == null }

        station.online(true)
        runHomeChain()
        val lost = runBlocking(Dispatchers.IO) { TestSession.deps.cpParcelRepository().getLostParcels() } as Result.Success
        assertTrue(lost.data.parcels.any { it.trackingNumber == "PH20000000003" })
    }

    @Test
    fun aFailedEventShowsOnTheUnsyncedScreenFromTheDashboardWarningAndLostAndFound() {
        // a parcel marked lost offline that the server doesn't know: the sync keeps it as failed
        val data = SyncRequestData.MarkLostFoundRequestData().apply { isCp = true; trackingNumbers = listOf("PH29999999998") }
        runBlocking(Dispatchers.IO) { TestSession.freshDatabase().syncEventDao().upsert(SyncEventEntity("lost", SyncEventType.MARK_LOST_FOUND,
            JSON.toJSONString(data), SyncEventStatus.NOT_SYNC, System.currentTimeMillis())) }
        runHomeChain()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(station.app)).setup().get()
        station.idleUntil { home.findViewById<View>(R.id.layout_warning)?.visibility == View.VISIBLE }
        home.findViewById<View>(R.id.btn_view).performClick()
        val unsynced = Robolectric.buildActivity(UnsyncedParcelsActivity::class.java, station.nextStarted(home)).setup().get()
        val list = unsynced.findViewById<RecyclerView>(R.id.rv_parcels)
        station.idleUntil { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.childCount == 1 }
        assertTrue("PH29999999998" in texts(list.getChildAt(0)))

        // lost & found tries the sync again, and offers the unsynced parcels when a mark still fails
        val lostAndFound = lostAndFound()
        station.shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(UnsyncedParcelsActivity::class.java.name, station.nextStarted(lostAndFound).component?.className)
    }

    @Test
    fun aHandoverFinishedOfflineIsQueuedAndSentOnceOnlineWithOneUpload() {
        runHomeChain() // the offline copy of the station's parcels
        station.online(false)
        val confirm = Robolectric.buildActivity(ConfirmHandover3PlActivity::class.java, ConfirmHandover3PlActivity.newIntent(
            station.app, ThreePl("Swift Express", "TPL-SWIFT"), listOf("PH20000000006"), listOf())).setup().get()
        confirm.findViewById<EditText>(R.id.et_courier_id).setText("SW-77")
        confirm.findViewById<EditText>(R.id.et_courier_name).setText("Ramon Cruz")
        station.sign(confirm.findViewById(R.id.signature_pad))
        confirm.findViewById<View>(R.id.btn_finish).performClick()
        station.shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        station.nextStarted(confirm)
        assertEquals(listOf(SyncEventType.CONFIRM_HANDOVER), runBlocking(Dispatchers.IO) { StationDatabase.getInstance(station.app).syncEventDao().getAllUnsynced() }.map { it.type })

        val files = station.stored("files").size
        station.online(true)
        runHomeChain()
        assertEquals("cp_handover_to_3pl", station.stored("parcels").single { it.getString("trackingNumber") == "PH20000000006" }.getString("status"))
        assertEquals(files + 1, station.stored("files").size)
    }

    @Test
    fun staleRemovalDeletesTheStoredAwbFiles() {
        val awb = File(station.app.filesDir, "awb/PH20000000003.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF") }
        runHomeChain()
        assertFalse(awb.exists())
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
