package com.zalnotra.lopstation.feature.printing

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.StationRule
import com.zalnotra.lopstation.feature.home.HomeActivity
import com.zalnotra.lopstation.model.StationMode
import com.zalnotra.lopstation.feature.printing.settings.PrinterPrefs
import com.zalnotra.lopstation.feature.printing.settings.PrinterSettingsActivity
import net.posprinter.StandInPrinter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Printing as the station staff meets it: the AWB of a buyer drop-off previewed and printed, and the printer settings. */
@RunWith(RobolectricTestRunner::class)
class PrintingJobsTest {
    @get:Rule
    val station = StationRule()

    private val savedPrinter get() = PrinterPrefs(station.app).getSelectedPrinter()

    /** What the DOP scanner does for "Print AWB": st.printAWB, then the preview of its URL, downloaded. */
    private fun openPreview(): Activity {
        val url = station.awbUrl()
        val preview = Robolectric.buildActivity(PrintPreviewActivity::class.java, station.startedFrom { PrintPreviewActivity.start(it, url) }).setup().get()
        val print = preview.findViewById<Button>(R.id.btn_print)
        station.idleUntil { print.isEnabled }
        return preview
    }

    /** Whether the printer has got a whole TSPL job, up to its print command. */
    private fun StandInPrinter.printed() = String(received(), Charsets.ISO_8859_1).contains("PRINT 1")

    /**
     * The printer got the AWB page (295 x 425 points) as a TSPL BITMAP 832 dots wide, then the print
     * command: its text gives black dots, the rest is blank.
     */
    private fun assertTheAwbWasPrinted(printer: StandInPrinter) {
        val bytes = printer.received()
        val text = String(bytes, Charsets.ISO_8859_1)
        val header = Regex("BITMAP 0,0,(\\d+),(\\d+),0,").find(text) ?: throw AssertionError("no BITMAP in: " + text.take(200))
        val (widthBytes, rows) = header.destructured.toList().map { it.toInt() }
        assertEquals(104, widthBytes)
        assertEquals(832 * 425 / 295, rows)
        val data = bytes.copyOfRange(header.range.last + 1, header.range.last + 1 + widthBytes * rows)
        assertTrue(text.substring(header.range.last + 1 + widthBytes * rows).contains("PRINT 1"))
        val black = data.sumOf { 8 - Integer.bitCount(it.toInt() and 0xff) }
        assertTrue("black dots: $black", black in 1 until widthBytes * 8 * rows / 10)
    }

    @Test
    fun theAwbGoesToTheSavedBluetoothPrinter() {
        val printer = StandInPrinter.attach("00:11:22:33:44:55")
        PrinterPrefs(station.app).selectPrinter("00:11:22:33:44:55")
        val preview = openPreview()

        preview.findViewById<Button>(R.id.btn_print).performClick()
        station.idleUntil { printer.printed() }
        assertTrue(ShadowToast.showedToast(preview.getString(R.string.printer_connect_success)))
        assertTheAwbWasPrinted(printer)
    }

    /** An attached USB printer is used even with a Bluetooth printer saved. */
    @Test
    fun anAttachedUsbPrinterGoesFirst() {
        val bluetooth = StandInPrinter.attach("00:11:22:33:44:55")
        PrinterPrefs(station.app).selectPrinter("00:11:22:33:44:55")
        val usb = StandInPrinter.attach(station.plugUsbPrinter("/dev/bus/usb/001/002", "Label printer"))
        val preview = openPreview()

        preview.findViewById<Button>(R.id.btn_print).performClick()
        station.idleUntil { usb.printed() }
        assertTheAwbWasPrinted(usb)
        assertEquals(0, bluetooth.received().size)
    }

    @Test
    fun withNoPrinterSavedPrintLeadsToTheSettings() {
        val preview = openPreview()
        preview.findViewById<Button>(R.id.btn_print).performClick()
        station.shownAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(PrinterSettingsActivity::class.java.name, station.nextStarted(preview).component?.className)
    }

    @Test
    fun thePrinterPickedFromTheBluetoothListIsSaved() {
        station.pairPrinter("00:11:22:33:44:55", "Label printer")
        val settings = Robolectric.buildActivity(PrinterSettingsActivity::class.java, station.startedFrom { PrinterSettingsActivity.launch(it) }).setup().get()

        settings.findViewById<Button>(R.id.btn_skip).performClick()
        fun list() = settings.findViewById<RecyclerView?>(R.id.deviceListRcv)
        station.idleUntil { (list()?.childCount ?: 0) > 0 }
        list()!!.getChildAt(0).performClick()

        assertEquals("00:11:22:33:44:55", savedPrinter)
        assertEquals("Label printer (00:11:22:33:44:55)", ShadowToast.getTextOfLatestToast())
    }

    /** From the drawer, the USB tab shows the plugged printer; its button connects, disconnects, and connects again. */
    @Test
    fun theUsbPrinterIsConnectedAndDisconnectedFromTheSettings() {
        val usbPrinter = station.plugUsbPrinter("/dev/bus/usb/001/002", "Label printer")
        station.signIn(StationMode.DOP)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(station.app)).setup().get()
        home.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.menu_printer_settings, 0)
        val settings = Robolectric.buildActivity(PrinterSettingsActivity::class.java, station.nextStarted(home)).setup().get()
        val tabs = settings.findViewById<TabLayout>(R.id.tabs)
        tabs.selectTab(tabs.getTabAt(1))
        station.idleUntil { settings.findViewById<TextView?>(R.id.tv_printer_name) != null }
        assertEquals("Label printer: /dev/bus/usb/001/002", settings.findViewById<TextView>(R.id.tv_printer_name).text.toString())

        val button = settings.findViewById<Button>(R.id.btn_connect)
        // the printer does not answer yet: the connect fails, and the next tap connects again
        button.performClick()
        station.idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith(settings.getString(R.string.printer_connect_failed)) == true }
        StandInPrinter.attach(usbPrinter)
        button.performClick()
        station.idleUntil { button.text == settings.getString(R.string.disconnect) }
        button.performClick()
        assertEquals(settings.getString(R.string.connect), button.text)
        button.performClick()
        station.idleUntil { button.text == settings.getString(R.string.disconnect) }
        assertEquals(settings.getString(R.string.disconnect), button.text)
    }
}
