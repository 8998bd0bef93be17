package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.StationRule
import com.zalnotra.lopstation.TestSession
import com.zalnotra.lopstation.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Station selection and cage choice: the StationRepository the program builds, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StationRepositoryTest {
    @get:Rule
    val server = StationRule()

    private fun <T> Result<T>.data(): T = (this as Result.Success).data

    @Test
    fun stationsOfSignedInUserAreStoredAndServedOffline() = runBlocking(Dispatchers.IO) {
        val db = TestSession.freshDatabase()
        val repository = TestSession.deps.stationRepository()
        TestSession.signIn("dop.staff", "10001", "AT-dop-staff", TestSession.dopStation)
        assertEquals(listOf("DOP-MNL-01", "CP-MNL-02"), repository.getStations().data().map { it.code })

        // another user: the local table is replaced, not added to
        TestSession.signIn("cp.staff", "10002", "AT-cp-staff", TestSession.cpStation)
        val stations = repository.getStations().data()
        assertEquals(listOf("CP-MNL-02"), stations.map { it.code })
        assertTrue(stations.single().isCp)
        assertEquals(listOf("CP-MNL-02"), db.stationDao().getAll().map { it.code })

        // a failed request keeps the stored stations; offline they are what the user gets
        server.backend.stop()
        assertTrue(repository.getStations() is Result.Error)
        server.online(false)
        assertEquals(stations, repository.getStations().data())
    }

    @Test
    fun cagesOfCurrentStationFallBackToLocalCopy() = runBlocking(Dispatchers.IO) {
        TestSession.freshDatabase()
        val repository = TestSession.deps.stationRepository()
        TestSession.signIn("cp.staff", "10002", "AT-cp-staff", TestSession.cpStation)
        val cages = listOf("C-01", "C-02", "C-03")
        assertEquals(cages, repository.getCages().data().map { it.code })

        // the request fails: the copy stored for this station is served; a station with none gets the error
        server.backend.stop()
        assertEquals(cages, repository.getCages().data().map { it.code })
        TestSession.deps.accountMgr().saveStationInfo(TestSession.dopStation)
        assertTrue(repository.getCages() is Result.Error)
        TestSession.deps.accountMgr().saveStationInfo(TestSession.cpStation)
        server.online(false)
        assertEquals(cages, repository.getCages().data().map { it.code })
    }
}
