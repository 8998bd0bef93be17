package app.zalvidex

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import callback.ResultListener
import com.printer.sdk.TSPLPrinter
import net.posprinter.IDeviceConnection
import net.posprinter.POSConnect
import net.posprinter.StandInPrinter
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.DecodeResult

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TsplPrintingTest {
    @Before
    fun setUp() = POSConnect.init(ApplicationProvider.getApplicationContext())

    @After
    fun tearDown() {
        UdpDiscovery.close()
        System.clearProperty("zalvidex.discovery.target")
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun connect(address: String): Pair<IDeviceConnection, Int> {
        val connection = POSConnect.createDevice(POSConnect.DEVICE_TYPE_BLUETOOTH)
        var status = 0
        connection.connect(address) { code, _ -> status = code }
        shadowOf(Looper.getMainLooper()).idle()
        return connection to status
    }

    @Test
    fun aLabelGoesToThePrinterAsTsplBytes() {
        val printer = StandInPrinter.attach("00:11:22:33:44:55")
        val (connection, status) = connect("00:11:22:33:44:55")
        assertEquals(POSConnect.CONNECT_SUCCESS, status)
        // 16 x 2 dots: the left half of the first row is black
        val bmp = Bitmap.createBitmap(16, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        for (x in 0 until 8) bmp.setPixel(x, 0, Color.BLACK)

        TSPLPrinter(connection).sizeMm(bmp.width / 8.0, bmp.height / 8.0).gapMm(2.0, 0.0).cls().text(10, 20, "3", "LEX1")
            .bitmap(0, 0, PrinterConstants.BMP_MODE_OVERWRITE, bmp.width, bmp).print()

        val expected = "SIZE 2.0 mm,0.25 mm\r\nGAP 2.0 mm,0.0 mm\r\nCLS\r\nTEXT 10,20,\"3\",0,1,1,\"LEX1\"\r\nBITMAP 0,0,2,2,0,".toByteArray() +
            byteArrayOf(0, -1, -1, -1) + "\r\nPRINT 1\r\n".toByteArray()
        assertArrayEquals(expected, printer.received())

        var ready = false
        TsplCommandBuilder(connection).isConnect { ready = true }
        waitFor { ready }
        assertTrue(ready)
    }

    @Test
    fun noPrinterAtTheAddressFailsTheConnect() {
        val (connection, status) = connect("66:77:88:99:AA:BB")
        assertEquals(POSConnect.CONNECT_FAIL, status)
        assertFalse(connection.isConnect)
    }

    @Test
    fun discoveryFindsThePrinterOnThisMachine() {
        StandInPrinter.attach("192.168.1.50").answerDiscovery().use { printerSocket ->
            System.setProperty("zalvidex.discovery.target", "127.0.0.1:${printerSocket.localPort}")
            val found = mutableListOf<DecodeResult>()
            val listener = ResultListener { found.add(it) }

            UdpDiscovery.find(listener)
            waitFor { found.isNotEmpty() }

            assertEquals("XP0001FOUND 192.168.1.50", found.single().text)
        }
    }
}
