package com.zalnotra.lmsandroid.printer

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.zalnotra.lmsandroid.printer.feature.preview.PdfPreviewViewModel
import com.zalnotra.lmsandroid.printer.feature.preview.PreviewState
import com.zalnotra.lmsandroid.printer.feature.preview.PrintPreviewActivity
import com.zalnotra.lmsandroid.printer.feature.settings.PrinterSettingsActivity
import com.zalnotra.lopstation.StationRule
import net.posprinter.StandInPrinter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The printer library's own screens, started with their own intents: the PDF preview and the printer settings (Compose). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrinterLibraryTest {
    @get:Rule
    val station = StationRule()

    /** Lets frames, background work and the main looper run until the condition holds. */
    private fun settleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting")
    }

    private fun nodes(activity: Activity) = station.composeNodes(activity)

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: Activity) = nodes(activity).flatMap { it.texts() }

    private fun click(activity: Activity, text: String) =
        nodes(activity).first { text in it.texts().joinToString(" ") && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun thePreviewDownloadsTheAwbAndWithNoPrinterSavedPrintLeadsToTheSettings() {
        val url = station.awbUrl()
        val preview = Robolectric.buildActivity(PrintPreviewActivity::class.java, station.startedFrom { PrintPreviewActivity.start(it, url) }).setup().get()

        val model = ViewModelProvider(preview)[PdfPreviewViewModel::class.java]
        settleUntil { model.state.value is PreviewState.Downloaded }
        val pdf = File((model.state.value as PreviewState.Downloaded).localPath)
        assertEquals("%PDF", pdf.readText().take(4))

        click(preview, preview.getString(R.string.print_awb))
        station.shownAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(PrinterSettingsActivity::class.java.name, station.nextStarted(preview).component?.className)
    }

    @Test
    fun theSettingsGuideLeadsToTheBluetoothListWhereThePickedPrinterIsConnectedAndSaved() {
        station.pairPrinter("00:11:22:33:44:66", "Label printer")
        StandInPrinter.attach("00:11:22:33:44:66")

        val settings = Robolectric.buildActivity(PrinterSettingsActivity::class.java, station.startedFrom { PrinterSettingsActivity.launch(it) }).setup().get()
        settleUntil { settings.getString(R.string.printer_guide_1) in texts(settings) }

        click(settings, settings.getString(R.string.skip))
        settleUntil { texts(settings).any { "Label printer" in it } }
        click(settings, "Label printer")
        val saved = { settings.getSharedPreferences("com.lex.printer", Context.MODE_PRIVATE).getString("PRINTER_MAC", "") }
        settleUntil { saved() == "00:11:22:33:44:66" }
    }
}
