/*
 * Shows a PDF preview for the given URL and prints it to a label printer when the user asks. The
 * Compose screen hands a local file path to printFile. If no printer is connected, printFile first
 * connects, trying USB, then the saved Bluetooth printer, and otherwise shows a warning dialog. A
 * successful connection calls printFile again. The connection is kept in `connect`, which is
 * shared by all these steps and closed in onDestroy.
 */
package com.zalnotra.lmsandroid.printer.feature.preview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import app.zalvidex.PrinterConstants
import com.zalnotra.lmsandroid.printer.R
import com.zalnotra.lmsandroid.printer.data.PrinterPrefs
import com.zalnotra.lmsandroid.printer.feature.settings.PrinterSettingsActivity
import com.zalnotra.lmsandroid.printer.uikit.LexTheme
import com.zalnotra.lmsandroid.printer.uikit.showWarningDialog
import com.zalnotra.lmsandroid.printer.utils.PrinterConnectionType
import com.zalnotra.lmsandroid.printer.utils.PrinterHelper
import com.zalnotra.lmsandroid.printer.utils.showToast
import com.printer.sdk.TSPLPrinter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.posprinter.IDeviceConnection

@AndroidEntryPoint
class PrintPreviewActivity : Hilt_PrintPreviewActivity() {

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_PREVIEW_ONLY = "EXTRA_PREVIEW_ONLY"
        /**
         * Target bitmap width in pixels. Since printBmp treats 8 pixels as 1 mm, 832 gives a 104
         * mm label width.
         */
        private const val PAPER_WIDTH = 832

        fun start(context: Context, url: String, previewOnly: Boolean = false) {
            val intent = Intent(context, PrintPreviewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_PREVIEW_ONLY, previewOnly)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Null until a connection exists. It is replaced on every successful connect and closed when
     * the activity is destroyed.
     */
    internal var connect: IDeviceConnection? = null

    @Inject lateinit var printerHelper: PrinterHelper
    @Inject lateinit var printerPrefs: PrinterPrefs

    internal val url by lazy { intent.getStringExtra(EXTRA_URL).orEmpty() }
    internal val previewOnly by lazy { intent.getBooleanExtra(EXTRA_PREVIEW_ONLY, false) }

    override fun getPageName(): Int = R.string.pdf_preview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This may be null, and printFile handles that by connecting on demand.
        connect = printerHelper.getCurrentPrinterConnection()

        setContent {
            LexTheme {
                PdfPreviewScreen(
                    url = url,
                    previewOnly = previewOnly,
                    onPrint = { path -> printFile(path) },
                    onNavigateBack = { onBackPressed() },
                    openSettings = { PrinterSettingsActivity.launch(this) }
                )
            }
        }
    }

    /**
     * On success the new connection is stored before printFile runs again, so the retry goes
     * straight to printPdf. On failure only a toast is shown and nothing is printed.
     */
    private fun connect(path: String) {
        fun onSuccess(conn: IDeviceConnection?) {
            connect = conn
            showToast(getString(R.string.printer_connect_success))
            printFile(path)
        }

        fun onFailed(msg: String) {
            showToast(
                "${getString(R.string.printer_connect_failed)}\n$msg"
            )
        }

        val usb = printerHelper.getUsbPrinter()
        val selectedPrinter = printerPrefs.getSelectedPrinter()
        when {
            usb != null -> printerHelper.connectPrinter(
                PrinterConnectionType.USB,
                usb.deviceName,
                ::onSuccess,
                ::onFailed
            )

            // A saved printer name that is empty is treated the same as no saved printer.
            !selectedPrinter.isNullOrEmpty() -> printerHelper.connectPrinter(
                PrinterConnectionType.BLUETOOTH,
                selectedPrinter,
                ::onSuccess,
                ::onFailed
            )

            else -> showWarningDialog(
                title = getString(R.string.no_printer_found),
                message = getString(R.string.no_printer_found_msg),
                positiveButton = R.string.button_printer_settings,
                handlePositiveClick = { _, _ -> PrinterSettingsActivity.launch(this) },
                negativeButton = R.string.btn_cancel
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes whichever connection is held at that moment, including the one obtained in
        // onCreate.
        connect?.close()
    }

    internal fun printFile(path: String) {
        // A connection that exists but reports not connected is also re-established before
        // printing.
        if (connect == null || !connect!!.isConnect) connect(path)
        else printPdf(File(path))
    }

    internal fun printBmp(bmp: Bitmap, conn: IDeviceConnection) {
        // Label size comes from the pixel size divided by 8. For example, 832 by 1076 pixels
        // becomes 104 by 134.5 mm.
        TSPLPrinter(conn).sizeMm(bmp.getWidth() * 1.0 / 8, bmp.getHeight() * 1.0 / 8)
            .cls()
            .bitmap(0, 0, PrinterConstants.BMP_MODE_OVERWRITE, bmp.getWidth(), bmp)
            .print()
    }

    private fun printPdf(output: File) {
        // Shown on the calling thread, before the work moves to the IO dispatcher.
        Toast.makeText(this, R.string.to_print_shortly, Toast.LENGTH_LONG).show()
        lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> Log.e("PrintPreviewActivity", "Printing the document did not complete", e) }) {
            // The connection is read once. If it is null here, the job ends without printing or
            // showing any message.
            val conn = connect ?: return@launch
            // Render every PDF page at the paper width and send it to the printer
            ParcelFileDescriptor.open(output, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                PdfRenderer(fd).use { renderer ->
                    for (index in 0 until renderer.pageCount) {
                        renderer.openPage(index).use { page ->
                            val height = page.height * PAPER_WIDTH / page.width
                            val bitmap = Bitmap.createBitmap(PAPER_WIDTH, height, Bitmap.Config.ARGB_8888)
                            // Fills the background with white first, so areas the page leaves
                            // unpainted are printed as white rather than left transparent.
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
                            // Each page is sent as its own print job, in page order, one after
                            // another on the IO thread.
                            printBmp(bitmap, conn)
                        }
                    }
                }
            }
        }
    }
}
