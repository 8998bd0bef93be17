package com.zalnotra.lopstation.worker

import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.zalnotra.lopstation.StationRule
import com.zalnotra.lopstation.TestSession
import com.zalnotra.lopstation.database.entity.CpParcelEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Offline download: the worker replaces the local copy of a CP station's parcels and cages with the backend's. */
@RunWith(RobolectricTestRunner::class)
class DownloadOfflineDataWorkerTest {
    @get:Rule
    val server = StationRule()

    private fun runWorker() = runBlocking { TestListenableWorkerBuilder<DownloadOfflineDataWorker>(TestSession.app).build().doWork() }

    private fun <T> List<T>.codes(code: (T) -> String) = map(code).toSet()

    @Test
    fun cpStationDataReplacesLocalCopy() = runBlocking(Dispatchers.IO) {
        val db = TestSession.freshDatabase()
        db.cpParcelDao().upsert(listOf(CpParcelEntity().apply { trackingNumber = "PH2-GONE"; inboundedAt = 1 }))
        TestSession.signIn("cp.staff", "10002", "AT-cp-staff", TestSession.cpStation)

        assertEquals(ListenableWorker.Result.success(), runWorker())

        val cp = db.cpParcelDao()
        assertEquals(setOf("PH20000000003", "PH20000000004", "PH20000000005", "PH20000000006", "PH20000000007", "PH20000000011"),
            cp.getInboundedParcels().codes { it.trackingNumber })
        assertEquals(setOf("PH20000000008"), cp.getLostParcels().codes { it.trackingNumber })
        assertEquals(setOf("PH20000000003", "PH20000000004", "PH20000000005", "PH20000000006", "PH20000000011"),
            cp.searchParcelsToCollect("").codes { it.trackingNumber })
        assertEquals(setOf("PH20000000001", "PH20000000002"), db.cpPendingParcelDao().getAll().codes { it.trackingNumber })
        assertEquals(setOf("PH20000000006", "PH20000000007", "PH20000000011"), db.parcelHandoverDao().getAll().codes { it.trackingNumber })
        assertEquals(setOf("C-01", "C-02", "C-03"), db.cageDao().getAll("CP-MNL-02").codes { it.cage })
    }

    @Test
    fun dopStationGetsItsParcelsAndCages() = runBlocking(Dispatchers.IO) {
        val db = TestSession.freshDatabase()
        TestSession.signIn("dop.staff", "10001", "AT-dop-staff", TestSession.dopStation)

        assertEquals(ListenableWorker.Result.success(), runWorker())

        assertEquals(setOf("PH10000000004", "PH10000000005", "PH10000000006"),
            db.dopParcelDao().getInboundedParcels().codes { it.trackingNumber })
        assertEquals(setOf("PH10000000007"), db.dopParcelDao().getLostParcels().codes { it.trackingNumber })
        assertEquals(setOf("D-A1", "D-A2", "D-B1"), db.cageDao().getAll("DOP-MNL-01").codes { it.cage })
        assertEquals(emptyList<Any>(), db.cpParcelDao().getInboundedParcels())
    }
}
