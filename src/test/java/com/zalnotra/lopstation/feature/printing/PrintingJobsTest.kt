package com.zalnotra.lopstation.feature.printing

import android.app.Activity
import android.preference.PreferenceManager
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.StationRule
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

    private val savedPrinter get() = PreferenceManager.getDefaultSharedPreferences(station.app).getString("Station.Printer.KeyMac", "")

    /** The screen the DOP scanner is on when the staff asks for a buyer parcel's AWB. */
    private fun caller() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** What the DOP scanner does for "Print AWB": st.printAWB, then the preview of its URL, downloaded. */
    private fun openPreview(): Activity {
        val url = station.awbUrl()
        val scanner = caller()
        PrintPreviewActivity.start(scanner, url)
        val preview = Robolectric.buildActivity(PrintPreviewActivity::class.java, station.nextStarted(scanner)).setup().get()
        val print = preview.findViewById<Button>(R.id.btn_print)
        station.idleUntil { print.isEnabled }
        return preview
    }

    /** Connected to the saved printer, the pages go to rendering; the host has no PDF renderer, so no TSPL bytes come of it here. */
    @Test
    fun theAwbGoesToTheSavedBluetoothPrinter() {
        StandInPrinter.attach("00:11:22:33:44:55")
        PreferenceManager.getDefaultSharedPreferences(station.app).edit().putString("Station.Printer.KeyMac", "00:11:22:33:44:55").commit()
        val preview = openPreview()

        preview.findViewById<Button>(R.id.btn_print).performClick()
        station.idleUntil { ShadowToast.showedToast(preview.getString(R.string.to_print_shortly)) }
        assertTrue(ShadowToast.showedToast(preview.getString(R.string.printer_connect_success)))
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
        val caller = caller()
        PrinterSettingsActivity.launch(caller)
        val settings = Robolectric.buildActivity(PrinterSettingsActivity::class.java, station.nextStarted(caller)).setup().get()

        settings.findViewById<Button>(R.id.btn_skip).performClick()
        fun list() = settings.findViewById<RecyclerView?>(R.id.deviceListRcv)
        station.idleUntil { (list()?.childCount ?: 0) > 0 }
        list()!!.getChildAt(0).performClick()

        assertEquals("00:11:22:33:44:55", savedPrinter)
        assertEquals("Label printer (00:11:22:33:44:55)", ShadowToast.getTextOfLatestToast())
    }
}
