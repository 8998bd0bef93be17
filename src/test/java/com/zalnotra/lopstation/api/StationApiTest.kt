package com.zalnotra.lopstation.api

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.alibaba.fastjson.JSONObject
import com.zalnotra.lmsandroid.networkv2.mtop.common.MTopError
import com.zalnotra.lopstation.api.request.notification.FilterRequest
import com.zalnotra.lopstation.api.request.notification.GetNotificationsRequest
import com.zalnotra.lopstation.api.request.notification.PageRequest
import com.zalnotra.lopstation.core.account.AccountInfo
import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.feature.login.activity.LoginContainerActivity
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Station
import com.zalnotra.lopstation.model.StationMode
import com.zalnotra.lopstation.util.toResult
import com.zalnotra.lopstation.worker.WorkerEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stationbackend.StationBackend

/** The app's API package (StationApi, ChatApi, NotificationApi; LoginApi in StartTest) against the station backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StationApiTest {
    private lateinit var backend: StationBackend
    private lateinit var app: Application
    private lateinit var accounts: AccountMgr

    @Before
    fun setUp() {
        backend = StationBackend.start(0)
        System.setProperty("mtop.gateway", backend.gateway())
        app = ApplicationProvider.getApplicationContext()
        accounts = EntryPointAccessors.fromApplication(app, WorkerEntryPoint::class.java).accountMgr()
        signIn("AT-cp-staff")
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("mtop.gateway")
    }

    /** What the station selection stores for the CP user of the data file. */
    private fun signIn(token: String) {
        accounts.setAccountInfo(AccountInfo("cp.staff", "10002", "Santos", "station", "REALM_PH", "Station staff PH",
            listOf(1002), token, "RT-cp-staff", System.currentTimeMillis()))
        accounts.saveStationInfo(Station("Quezon City Collection Point", "CP-MNL-02", listOf(StationMode.CP), StationMode.CP))
    }

    // built as the app's Hilt component builds them (NetworkModule, StationApiServiceImpl_Factory)
    private val station get() = StationApiServiceImpl(StationApi.instance(), Dispatchers.IO)
    private val chat get() = ChatApiServiceImpl(ChatApi.instance(), Dispatchers.IO)
    private val notifications get() = NotificationApiServiceImpl(NotificationApi.instance(), Dispatchers.IO)

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun cpInboundScanListsTheScannedParcelsOfTheCageAndUnscanRemovesOne() = runBlocking {
        assertEquals("C-02", station.scanCpParcel("C-02", "PH20000000001", null).data.data?.cageNumber)
        station.scanCpParcel("C-02", "PH20000000002", null)
        assertEquals(listOf("PH20000000001", "PH20000000002"),
            station.getCpScannedParcels("C-02").data.data?.mapNotNull { it.trackingNumber }?.sorted())

        assertEquals(true, station.unscanCpParcels(listOf("PH20000000001")).isSuccess)
        assertEquals(listOf("PH20000000002"), station.getCpScannedParcels("C-02").data.data?.map { it.trackingNumber })
    }

    @Test
    fun validateOtpMapsAWrongOtpToItsErrorCodeAndGivesACollectTokenForTheRightOne() = runBlocking {
        val wrong = station.validateOtp("PH20000000004", "111111").toResult()
        assertEquals("OTP_NOT_MATCHED", ((wrong as Result.Error).throwable as MTopError).retCode)

        val right = station.validateOtp("PH20000000004", "105577").toResult() as Result.Success
        val reply = right.data as JSONObject
        assertNotNull((reply.getJSONObject("data") ?: reply).getString("collectToken"))
    }

    @Test
    fun ticketsAndNotificationsAreThoseOfTheUserAndStation() = runBlocking {
        // only the ticket of the selected station
        val tickets = chat.getTickets(emptyList(), 1, 0, 0).data.data?.dataSource
        assertEquals(listOf("SR-1001"), tickets?.map { it.requestRef })
        assertEquals("TH-1001", tickets?.single()?.threadCode)

        val normal = notifications.fetchNotifications(GetNotificationsRequest(FilterRequest(false), PageRequest(1, 20)))
        assertEquals(listOf("NT-2", "NT-3"), normal.data.data?.dataSource?.map { it.code })
        val sticky = notifications.fetchNotifications(GetNotificationsRequest(FilterRequest(true), PageRequest(1, 20)))
        assertEquals(listOf("Holiday schedule"), sticky.data.data?.dataSource?.map { it.title })
    }

    @Test
    fun anUnknownSessionClearsTheAccountAndOpensTheLoginScreen() {
        signIn("AT-unknown")

        val reply = runBlocking { station.getCages() }

        assertEquals(MTopError.FAIL_SYS_SESSION_EXPIRED_CODE, reply.errorCode)
        idleUntil { !accounts.isLogin() && shadowOf(app).peekNextStartedActivity() != null }
        assertFalse(accounts.isLogin())
        assertNull(accounts.getCurrentStation())
        assertEquals(LoginContainerActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
