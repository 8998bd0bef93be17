package com.zalnotra.lopstation.worker

import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.alibaba.fastjson.JSON
import com.zalnotra.lopstation.StationRule
import com.zalnotra.lopstation.TestSession
import com.zalnotra.lopstation.database.entity.SyncEventEntity
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.SyncEventStatus
import com.zalnotra.lopstation.model.SyncEventType
import com.zalnotra.lopstation.model.SyncRequestData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Offline sync: the worker replays the stored events of a CP station against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SyncOfflineDataWorkerTest {
    @get:Rule
    val server = StationRule()
    private val hour = 3_600_000L

    @Before
    fun setUp() {
        TestSession.signIn("cp.staff", "10002", "AT-cp-staff", TestSession.cpStation)
    }

    private fun markLost(tn: String) = SyncRequestData.MarkLostFoundRequestData().apply {
        isCp = true
        trackingNumbers = listOf(tn)
    }

    private fun event(id: String, type: SyncEventType, data: SyncRequestData, age: Long) =
        SyncEventEntity(id, type, JSON.toJSONString(data), SyncEventStatus.NOT_SYNC, System.currentTimeMillis() - age)

    private fun runWorker() = runBlocking { TestListenableWorkerBuilder<SyncOfflineDataWorker>(TestSession.app).build().doWork() }

    @Test
    fun storedEventsAreReplayedKeptOrDropped() = runBlocking(Dispatchers.IO) {
        val dao = TestSession.freshDatabase().syncEventDao()
        val inbound = SyncRequestData.ConfirmCpInboundData().apply {
            cage = "C-01"
            trackingNumbers = listOf("PH20000000001", "PH29999999999")
        }
        dao.upsert(listOf(
            event("lost", SyncEventType.MARK_LOST_FOUND, markLost("PH20000000003"), 1 * hour),
            event("inbound", SyncEventType.CONFIRM_CP_INBOUND, inbound, 2 * hour),
            event("unknown-parcel", SyncEventType.MARK_LOST_FOUND, markLost("PH29999999998"), 3 * hour),
            event("too-old", SyncEventType.MARK_LOST_FOUND, markLost("PH29999999997"), 15 * 24 * hour)))

        assertEquals(ListenableWorker.Result.success(), runWorker())

        // sent: the parcel is lost at the backend and its event is gone
        val lost = TestSession.deps.cpParcelRepository().getLostParcels() as Result.Success
        assertTrue(lost.data.parcels.any { it.trackingNumber == "PH20000000003" })
        // failing and young: kept as failed; failing and 14 days old: dropped;
        // the parcel the backend refused of the inbound is queued anew, the inbound itself is done
        val left = dao.getAllUnsynced()
        assertEquals(listOf("unknown-parcel", SyncEventType.CONFIRM_CP_INBOUND.value),
            left.map { if (it.id == "unknown-parcel") it.id else it.type.value })
        assertTrue(left.all { it.status == SyncEventStatus.SYNCED_FAILED })
        assertTrue(left[1].requestData.contains("PH29999999999") && !left[1].requestData.contains("PH20000000001"))
    }

    @Test
    fun withoutInternetNothingIsSent() = runBlocking(Dispatchers.IO) {
        val dao = TestSession.freshDatabase().syncEventDao()
        dao.upsert(event("lost", SyncEventType.MARK_LOST_FOUND, markLost("PH20000000003"), 15 * 24 * hour))
        server.online(false)

        assertEquals(ListenableWorker.Result.failure(), runWorker())
        assertEquals(listOf("lost" to SyncEventStatus.NOT_SYNC), dao.getAllUnsynced().map { it.id to it.status })
    }
}
