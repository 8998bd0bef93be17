package com.zalnotra.lopstation.database

import android.database.sqlite.SQLiteDatabase
import com.zalnotra.lopstation.TestSession
import com.zalnotra.lopstation.database.entity.CollectParcelTokenEntity
import com.zalnotra.lopstation.database.entity.CpParcelEntity
import com.zalnotra.lopstation.database.entity.DopParcelEntity
import com.zalnotra.lopstation.database.entity.PaymentMethodEntity
import com.zalnotra.lopstation.database.entity.StationEntity
import com.zalnotra.lopstation.database.entity.SyncEventEntity
import com.zalnotra.lopstation.model.ParcelStatus
import com.zalnotra.lopstation.model.StationMode
import com.zalnotra.lopstation.model.SyncEventStatus
import com.zalnotra.lopstation.model.SyncEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StationDatabaseTest {

    private fun cpParcel(tn: String, status: String, inboundedAt: Long = 1L) =
        CpParcelEntity(customerId = "CU-501").apply {
            trackingNumber = tn
            this.status = status
            this.inboundedAt = inboundedAt
        }

    /** Offline lost & found of a CP station: marking lost takes a parcel out of the station and out of collection, found puts it back. */
    @Test
    fun cpParcelsMarkedLostAndFoundMoveBetweenLists() = runBlocking(Dispatchers.IO) {
        val db = TestSession.freshDatabase()
        assertEquals(DATABASE_VERSION, db.openHelper.readableDatabase.version)
        val dao = db.cpParcelDao()
        dao.upsert(listOf(cpParcel("PH20000000003", ParcelStatus.WAITING_FOR_CUSTOMER_TO_COLLECT.value),
            cpParcel("PH20000000006", ParcelStatus.CP_PARCEL_EXPIRED.value),
            cpParcel("PH20000000001", "handed_over_to_cp_station", inboundedAt = 0)))

        dao.markParcelsAsLost(listOf("PH20000000003"), time = 1000L)
        assertEquals(listOf("PH20000000006"), dao.getInboundedParcels().map { it.trackingNumber })
        assertEquals(listOf("PH20000000003" to ParcelStatus.LOST.value), dao.getLostParcels().map { it.trackingNumber to it.status })
        assertEquals(listOf("PH20000000006"), dao.getParcelToCollectByCustomer("CU-501").map { it.trackingNumber })
        assertEquals(listOf("PH20000000003"), dao.searchLostFoundParcels("0003").map { it.trackingNumber })

        dao.markParcelsAsFound(listOf("PH20000000003"), ParcelStatus.OFFLINE_FOUND.value)
        assertEquals(setOf("PH20000000003", "PH20000000006"), dao.getInboundedParcels().map { it.trackingNumber }.toSet())
        assertTrue(dao.getLostParcels().isEmpty())
    }

    /** The sync queue: never-sent and failed events are pending, oldest first; a sent one is not. */
    @Test
    fun pendingSyncEventsComeOldestFirst() = runBlocking(Dispatchers.IO) {
        val dao = TestSession.freshDatabase().syncEventDao()
        fun event(id: String, time: Long, status: SyncEventStatus, tn: String) = SyncEventEntity(id,
            SyncEventType.MARK_LOST_FOUND, """{"type":"MARK_LOST_FOUND","trackingNumbers":["$tn"]}""", status, time)
        dao.upsert(listOf(event("new", 30, SyncEventStatus.NOT_SYNC, "PH1"), event("sent", 20, SyncEventStatus.SYNCED_SUCCESS, "PH2"),
            event("failed", 10, SyncEventStatus.SYNCED_FAILED, "PH3")))
        assertEquals(listOf("failed", "new"), dao.getAllUnsynced().map { it.id })

        dao.updateStatus("new", SyncEventStatus.SYNCED_FAILED)
        assertEquals(SyncEventStatus.SYNCED_FAILED, dao.get("PH1", "MARK_LOST_FOUND")?.status)
        dao.delete("SCAN_CP_INBOUND", "PH3")
        dao.delete("MARK_LOST_FOUND", "PH1")
        assertNull(dao.get("PH1", "MARK_LOST_FOUND"))
        assertEquals(listOf("failed"), dao.getAllUnsynced().map { it.id })
    }

    /** A version 1 file (no doType, no station types, no token and payment tables) opens through Migrations, keeping its rows. */
    @Test
    fun versionOneFileIsMigratedToTheCurrentSchema() = runBlocking(Dispatchers.IO) {
        val path = TestSession.app.getDatabasePath(DATABASE_NAME).path
        TestSession.freshDatabase().run {
            stationDao().insert(StationEntity("CP-MNL-02", "Quezon City Collection Point", listOf(StationMode.CP), emptyList()))
            dopParcelDao().insert(DopParcelEntity(doType = "SELLER").apply { trackingNumber = "PH10000000004"; inboundedAt = 1 })
        }
        StationDatabase.getInstance(TestSession.app).close()
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE collect_parcel_token")
            it.execSQL("DROP TABLE payment_method")
            it.execSQL("ALTER TABLE station DROP COLUMN types")
            it.execSQL("ALTER TABLE dop_parcel DROP COLUMN doType")
            it.version = 1
        }

        val db = TestSession.freshDatabase()
        assertEquals(DATABASE_VERSION, db.openHelper.readableDatabase.version)
        assertEquals(listOf("CP-MNL-02"), db.stationDao().getAll().map { it.code })
        assertEquals(listOf("PH10000000004" to ""), db.dopParcelDao().getInboundedParcels().map { it.trackingNumber to it.doType })
        db.paymentMethodDao().insert(PaymentMethodEntity("WALLETPAY", ""))
        assertEquals("WALLETPAY", db.paymentMethodDao().getByName("WALLETPAY")?.name)
        db.collectParcelTokenDao().upsert(CollectParcelTokenEntity("PH20000000003", "tok"))
        assertEquals("tok", db.collectParcelTokenDao().getByTrackingNumber("PH20000000003")?.token)
    }
}
