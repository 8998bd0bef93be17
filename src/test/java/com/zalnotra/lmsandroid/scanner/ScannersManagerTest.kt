package com.zalnotra.lmsandroid.scanner

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.KeyEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.honeywell.aidc.BarcodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScannersManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** the scanners the scanning screens ask for */
    private fun scannersManager() = ScannersManager(setOf(
        ScannerAvailabilityFactory.honeywell(), ScannerAvailabilityFactory.kaicom(),
        ScannerAvailabilityFactory.M3SM10(), ScannerAvailabilityFactory.M3SM15(),
        ScannerAvailabilityFactory.JBHT380D(), ScannerAvailabilityFactory.Seuic()))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aBarcodeReadByTheDeviceScannerReachesTheScanListenerUntilItIsReleased() {
        ShadowBuild.setBrand("Honeywell")
        ShadowBuild.setModel("CT50")
        val read = mutableListOf<String>()
        val adapter = scannersManager().createAdapter(context)
        adapter.init(object : ScannerAdapter.OnScannerListener {
            override fun onBarcodeReadSuccess(barcode: String) { read.add(barcode) }
            override fun onBarcodeReadFailed() { read.add("failed") }
            override fun onScannerUnavailableError() { read.add("unavailable") }
            override fun onScannerError() { read.add("error") }
        })
        idle()

        BarcodeReader.scan("LEX0001")
        idle()
        assertEquals(listOf("LEX0001"), read)

        adapter.release()
        BarcodeReader.scan("LEX0002")
        idle()
        assertEquals(listOf("LEX0001"), read)
        adapter.close()
    }

    @Test
    fun onADeviceWithoutAKnownScannerNoAdapterIsMade() {
        ShadowBuild.setBrand("google")
        val manager = scannersManager()

        assertFalse(manager.isAvailable)
        assertThrows(IllegalStateException::class.java) { manager.createAdapter(context) }
    }

    @Test
    fun keysOfAKeyboardScannerAreBroadcastAsOneBarcodeWhenEnterComes() {
        val barcodes = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                barcodes.add(intent.getStringExtra(ScannerLib.EXTRA_BLUETOOTH_SCANNER_MSG))
            }
        }, IntentFilter(ScannerLib.ACTION_SEND_BLUETOOTH_SCANNER_EVENT))
        val buffer = BarcodeMessageBuffer()
        fun press(keyCode: Int) = buffer.addKey(context, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))

        listOf(KeyEvent.KEYCODE_L, KeyEvent.KEYCODE_SHIFT_LEFT, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2).forEach(::press)
        press(KeyEvent.KEYCODE_ENTER)
        press(KeyEvent.KEYCODE_ENTER)
        idle()

        // Shift makes no character; a second Enter has nothing to send
        assertEquals(listOf("l12"), barcodes)
    }
}
