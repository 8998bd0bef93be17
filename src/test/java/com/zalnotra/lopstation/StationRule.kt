package com.zalnotra.lopstation

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.view.children
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.zalnotra.lopstation.api.StationApi
import com.zalnotra.lopstation.api.StationApiServiceImpl
import com.zalnotra.lopstation.core.account.AccountInfo
import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.model.Station
import com.zalnotra.lopstation.model.StationMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.zalnotra.lopstation.worker.DownloadOfflineDataWorker
import org.junit.Assert.assertEquals
import com.alibaba.fastjson.JSONObject
import org.junit.rules.ExternalResource
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import stationbackend.StationBackend

/**
 * What the tests of the app's jobs share: the station backend stand-in as the app's gateway, the
 * device as the host leaves it (online, notifications allowed, WorkManager started), and the
 * signed-in staff of the data file.
 */
class StationRule : ExternalResource() {
    lateinit var backend: StationBackend
    val app: Application get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        composeDispatcherAfresh()
        backend = StationBackend.start(0)
        System.setProperty("mtop.gateway", backend.gateway())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // the scanner screens' beeps: the host's media player plays only what it is told is there
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        online(true)
    }

    /**
     * Compose's main dispatcher is one per class loader and outlives a test, but the host drops the
     * main looper's messages after each test: a dispatch it had posted then never runs, and it
     * posts no other while it believes one is pending. Each test starts it with none pending.
     */
    private fun composeDispatcherAfresh() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        synchronized(AndroidUiDispatcher::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(dispatcher)) {
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
            }
        }
    }

    private var broker: Process? = null
    private lateinit var brokerLog: File

    /** Debian's mosquitto on a free port of this machine, as the broker of the backend's chat (stationbackend.mqtt). */
    fun startBroker() {
        val port = ServerSocket(0).use { it.localPort }
        brokerLog = File.createTempFile("mosquitto", ".log").apply { deleteOnExit() }
        val mosquitto = if (File("/usr/sbin/mosquitto").exists()) "/usr/sbin/mosquitto" else "mosquitto"
        broker = ProcessBuilder(mosquitto, "-v", "-p", "$port").redirectErrorStream(true).redirectOutput(brokerLog).start()
        System.setProperty("stationbackend.mqtt", "tcp://${InetAddress.getLoopbackAddress().hostAddress}:$port")
        idleUntil { runCatching { Socket(InetAddress.getLoopbackAddress(), port).close() }.isSuccess }
    }

    private val store: Any get() = StationBackend::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend)

    /** A copy of one of the backend stand-in's lists or maps (its values): what reached the server. */
    fun stored(name: String): List<JSONObject> = store.let { s ->
        synchronized(s) {
            when (val v = s.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(s)) {
                is Map<*, *> -> v.values.map { it as JSONObject }
                else -> (v as List<*>).map { it as JSONObject }
            }
        }
    }

    /** The backend stand-in's settings, as its data file gives them. */
    fun backendSettings(): JSONObject = store.let { it.javaClass.getDeclaredField("settings").apply { isAccessible = true }.get(it) as JSONObject }

    /** Whether the broker has logged this, e.g. a client's SUBSCRIBE. */
    fun brokerSaw(text: String) = text in brokerLog.readText()

    override fun after() {
        backend.stop()
        broker?.destroy()
        System.clearProperty("stationbackend.mqtt")
    }

    fun online(on: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, if (!on) null else ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    /** The CP staff signed in, the offline data downloaded as the worker does, then no network and no backend. */
    fun offlineWithTheDownloadedData() {
        TestSession.freshDatabase()
        TestSession.signIn("cp.staff", "10002", "AT-cp-staff", TestSession.cpStation)
        assertEquals(ListenableWorker.Result.success(),
            runBlocking(Dispatchers.IO) { TestListenableWorkerBuilder<DownloadOfflineDataWorker>(app).build().doWork() })
        online(false)
        backend.stop()
    }

    /** What sign-in and station selection store for the CP or the DOP staff of the data file. */
    fun signIn(mode: StationMode) {
        val cp = mode == StationMode.CP
        AccountMgr.instance.setAccountInfo(
            if (cp) AccountInfo("cp.staff", "10002", "Santos", "station", "REALM_PH", "Station staff PH",
                listOf(1002), "AT-cp-staff", "RT-cp-staff", System.currentTimeMillis())
            else AccountInfo("dop.staff", "10001", "Reyes", "station", "REALM_PH", "Station staff PH",
                listOf(1001), "AT-dop-staff", "RT-dop-staff", System.currentTimeMillis())
        )
        AccountMgr.instance.saveStationInfo(
            if (cp) Station("Quezon City Collection Point", "CP-MNL-02", listOf(StationMode.CP), StationMode.CP)
            else Station("Makati Drop-off Point", "DOP-MNL-01", listOf(StationMode.DOP), StationMode.DOP)
        )
    }

    /** Signed in at the DOP station, the URL of a buyer drop-off's AWB PDF (st.printAWB), as the DOP scanner asks it. */
    fun awbUrl(): String {
        signIn(StationMode.DOP)
        return runBlocking { StationApiServiceImpl(StationApi.instance(), Dispatchers.IO).printAwb("PH10000000003", "pdf_free") }
            .data!!.data!!.url!!
    }

    /** A label printer paired with the device, with Bluetooth and location on and the printer list's permissions granted. */
    fun pairPrinter(mac: String, name: String) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        val printer = adapter.getRemoteDevice(mac)
        shadowOf(printer).setName(name)
        shadowOf(adapter).setBondedDevices(setOf(printer))
    }

    /** A USB label printer plugged into the device, with the app allowed to use it; its device name is returned. */
    fun plugUsbPrinter(deviceName: String, productName: String): String {
        val device = UsbDevice.Builder(deviceName, 0x1fc9, 0x2016, 0, 0, 0, "Printer maker", productName, "1.0",
            arrayOf(), "SN1", false, false, false, false, false)
            .build(object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = "SN1" })
        shadowOf(app.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(device, true)
        return deviceName
    }

    private fun composeRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { composeRoot(it) }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** The Compose nodes of the screen as laid out now (the host draws no frames), each clickable one with the texts merged into it. */
    fun composeNodes(activity: Activity): List<SemanticsNode> {
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        return composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode.all()
    }

    /** The screen as it is drawn (native graphics). */
    fun drawn(activity: Activity): Bitmap {
        val root = activity.window.decorView
        return Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }

    /** A stroke drawn across a signature pad, as a finger does. */
    fun sign(pad: View) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 140f).forEachIndexed { i, (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, x / 2, 0))
        }
    }

    /** Lets background work and the main looper run until the condition holds. */
    fun idleUntil(done: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting")
    }

    /**
     * The latest dialog shown that asks for an answer. The loading indicator is an AlertDialog too,
     * but has no positive button; on a slow machine it is still up when this is called.
     */
    fun shownAlert(): AlertDialog {
        var alert: AlertDialog? = null
        idleUntil {
            alert = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf {
                it.isShowing && it.getButton(DialogInterface.BUTTON_POSITIVE)?.visibility == View.VISIBLE
            }
            alert != null
        }
        return alert!!
    }

    /** The intent of the next activity that this one starts. */
    fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** The next screen started, past the camera permission request of the scanner screens. */
    fun nextScreen(activity: Activity): Intent {
        var next: Intent? = null
        idleUntil { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }?.also { next = it } != null }
        return next!!
    }

    /** The intent that start, a screen's own start helper, builds when called from a plain screen. */
    fun startedFrom(start: (Activity) -> Unit): Intent {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(caller)
        return nextStarted(caller)
    }
}
