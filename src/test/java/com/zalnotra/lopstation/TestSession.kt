package com.zalnotra.lopstation

import androidx.test.core.app.ApplicationProvider
import com.zalnotra.lopstation.core.account.AccountInfo
import com.zalnotra.lopstation.database.StationDatabase
import com.zalnotra.lopstation.model.Station
import com.zalnotra.lopstation.model.StationMode
import com.zalnotra.lopstation.worker.WorkerEntryPoint
import dagger.hilt.android.EntryPointAccessors

/** The started StationApp and the singleton objects the program builds for it (WorkerEntryPoint). */
object TestSession {
    val app: StationApp get() = ApplicationProvider.getApplicationContext()
    val deps: WorkerEntryPoint get() = EntryPointAccessors.fromApplication(app, WorkerEntryPoint::class.java)

    /** The database singleton outlives a test's application: drop it, and open the file of this test's application. */
    fun freshDatabase(): StationDatabase {
        val field = StationDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as StationDatabase?)?.close()
        field.set(null, null)
        return StationDatabase.getInstance(app)
    }

    /** What login and station selection leave behind: the account (its token goes out as Authorization) and the station. */
    fun signIn(account: String, accountId: String, token: String, station: Station) {
        val mgr = deps.accountMgr()
        mgr.setAccountInfo(AccountInfo(account, accountId, account, "station", "REALM_PH", "Station staff PH",
            listOf(1002), token, token.replace("AT-", "RT-"), System.currentTimeMillis()))
        mgr.saveStationInfo(station)
    }

    val cpStation = Station("Quezon City Collection Point", "CP-MNL-02", listOf(StationMode.CP), StationMode.CP, listOf("CP"))
    val dopStation = Station("Makati Drop-off Point", "DOP-MNL-01", listOf(StationMode.DOP), StationMode.DOP, listOf("DOP"))
}
