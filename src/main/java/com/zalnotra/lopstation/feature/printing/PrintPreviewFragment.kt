/*
 * Shows a PDF fetched through a shared view model and then either saves it or prints it on a label
 * printer, chosen by a preview flag in the fragment arguments. When the view is created,
 * setupViews asks the view model to render the URL and wires the buttons, while setupObservers
 * reacts to state and event changes; a Downloaded state enables the print button and loads the
 * file into the PDF view. Printing needs a live connection: printFile calls connect when there is
 * none, and a successful connection is stored in the connect field before printFile runs again.
 * printPdf then renders each page to a bitmap off the main thread and sends it as a TSPL job. The
 * connection is closed in onDestroy, while the binding is dropped earlier, in onDestroyView.
 */
package com.zalnotra.lopstation.feature.printing

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.zalvidex.PrinterConstants
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.FragmentPrintPreviewBinding
import com.zalnotra.lopstation.feature.printing.settings.PrinterPrefs
import com.zalnotra.lopstation.feature.printing.settings.PrinterSettingsActivity
import com.zalnotra.lopstation.uikit.showErrorDialog
import com.zalnotra.lopstation.uikit.showWarningDialog
import com.zalnotra.lopstation.util.observeNonNull
import com.zalnotra.lopstation.util.showToast
import com.zalnotra.lopstation.util.printer.PrinterConnectionType
import com.zalnotra.lopstation.util.printer.PrinterHelper
import com.printer.sdk.TSPLPrinter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.posprinter.IDeviceConnection

@AndroidEntryPoint
class PrintPreviewFragment : Hilt_PrintPreviewFragment() {

    /**
     * Scoped to the host activity, so download state and the local file path are shared with the
     * activity and outlive this fragment's view.
     */
    private val printViewModel: PdfPreviewViewModel by activityViewModels()

    /**
     * Falls back to an empty string when arguments or the key are missing, and that empty string
     * is still passed to renderPreview.
     */
    private val url: String by lazy {
        arguments?.getString(URL_TARGET, "") ?: ""
    }

    private val previewMode: Boolean by lazy {
        arguments?.getBoolean(PREVIEW_MODE, false) ?: false
    }

    private var _binding: FragmentPrintPreviewBinding? = null
    /**
     * Valid only between getLayout and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Set only in onConnectSuccess and closed in onDestroy, so it can outlive a recreated view and
     * be reused while it still reports connected.
     */
    var connect: IDeviceConnection? = null

    @Inject
    lateinit var printerHelper: PrinterHelper

    @Inject
    lateinit var printerPrefs: PrinterPrefs

    override fun getLayout(container: ViewGroup?): View {
        // attachToRoot is false because the returned root is attached by the caller.
        _binding = FragmentPrintPreviewBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed here rather than in onDestroyView so that a connection made for one view survives
        // view recreation.
        connect?.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun connect() {
        val listener = object : PrinterHelper.PrinterConnectionListener {

            override fun onConnectSuccess(connection: IDeviceConnection?) {
                connect = connection
                // If the fragment is detached when the callback arrives, the connection is still
                // stored, but no toast is shown and no print starts.
                val ctx = context ?: return
                ctx.showToast(ctx.getString(R.string.printer_connect_success))
                // Re-enters printFile so that the print request that triggered the connection
                // carries on.
                printFile()
            }

            override fun onConnectFailed(error: String?) {
                val ctx = context ?: return
                ctx.showToast(ctx.getString(R.string.printer_connect_failed) + "\n" + error)
            }
        }

        val usbPrinter = printerHelper.getUsbPrinter()
        if (usbPrinter != null) {
            // usb printer always takes precedence
            printerHelper.connectPrinter(
                type = PrinterConnectionType.USB,
                address = usbPrinter.deviceName,
                listener = listener
            )
            return
        }

        val selectedPrinter = printerPrefs.getSelectedPrinter()
        when {
            // With no stored Bluetooth address, only a dialog pointing to printer settings
            // appears; the user has to press print again after choosing a printer.
            selectedPrinter.isNullOrEmpty() -> {
                requireContext().showWarningDialog(
                    title = getString(R.string.no_printer_found),
                    message = getString(R.string.no_printer_found_msg),
                    positiveButton = R.string.button_printer_settings,
                    negativeButton = R.string.btn_cancel,
                    handlePositiveClick = { _, _ ->
                        PrinterSettingsActivity.launch(requireContext())
                    })
            }

            else -> {
                // use previously selected printer
                printerHelper.connectPrinter(
                    type = PrinterConnectionType.BLUETOOTH,
                    address = selectedPrinter,
                    listener = listener
                )
            }
        }
    }

    private fun downloadFile() {
        printViewModel.downloadFile()
    }

    private fun printBmp(bmp: Bitmap, connection: IDeviceConnection) {
        TSPLPrinter(connection)
            .apply {
                // Converts pixels to millimetres with DPI as dots per millimetre, e.g. an
                // 832-pixel-wide page gives 832 / 8 = 104 mm.
                val wMm = bmp.width * 1.0 / DPI
                val hMm = bmp.height * 1.0 / DPI
                sizeMm(wMm, hMm)
                cls()
                // Draws the whole bitmap from the top-left corner after cls clears the printer
                // buffer.
                bitmap(0, 0, PrinterConstants.BMP_MODE_OVERWRITE, bmp.width, bmp)
            }.print()
    }

    private fun printFile() {
        // A stored connection that reports it is not connected is handled the same way as a
        // missing one.
        if (connect == null || connect!!.isConnect.not()) {
            connect()
            return
        }

        // render as bitmap
        printViewModel.localFilePath.value?.let {
            printPdf(File(it))
        }
    }

    private fun printPdf(outputFile: File) {
        Toast
            .makeText(requireContext(), R.string.to_print_shortly, Toast.LENGTH_LONG)
            .show()

        // Runs on the IO dispatcher in the fragment's lifecycleScope, so the work is cancelled
        // when the fragment is destroyed; the connect field is read from this background thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Both use blocks close the descriptor and renderer even when rendering throws.
                ParcelFileDescriptor.open(
                    outputFile,
                    ParcelFileDescriptor.MODE_READ_ONLY
                ).use { fileDescriptor ->
                    PdfRenderer(fileDescriptor).use { renderer ->
                        for (index in 0 until renderer.pageCount) {
                            renderer.openPage(index).use { page ->
                                val mode = PdfRenderer.Page.RENDER_MODE_FOR_PRINT

                                val imageWidth = PAPER_WIDTH
                                // Multiplies before dividing so integer math keeps the aspect
                                // ratio, e.g. a 595×842 page gives 832 × 842 / 595 = 1177 pixels
                                // high.
                                val imageHeight = imageWidth * page.height / page.width

                                val imageBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
                                page.render(imageBitmap, null, null, mode)
                                // If the connection is null here, the page is rendered but not
                                // sent.
                                connect?.let { printBmp(imageBitmap, it) }

                                // Each page bitmap is recycled and its page closed before the next
                                // page opens, since PdfRenderer allows only one open page at a time.
                                imageBitmap.recycle()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure, whether in reading, rendering or writing to the printer, is only
                // logged, and the remaining pages are skipped.
                Log.e(TAG, "Printing the document did not complete", e)
            }
        }
    }

    private fun setupObservers() {

        // observeNonNull only delivers non-null events; a failed download clears the spinner and
        // shows the error dialog.
        printViewModel.event.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is PdfPreviewEvent.DownloadFailed -> {
                    hideLoading()
                    showDownloadErrorDialog()
                }

            }
        }

        // States are checked in turn; NotLoaded leaves the UI untouched.
        printViewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == PreviewState.NotLoaded)
                return@observe

            if (state == PreviewState.Loading) {
                showLoading()
                return@observe
            }

            if (state is PreviewState.Downloaded) {
                hideLoading()
                // The print button is enabled here, once the file exists locally and can be
                // rendered.
                binding.layoutDocumentAction.btnPrint.isEnabled = true
                showPrintingPreview(state.localPath)
                return@observe
            }

            // A saved file only clears loading and reports the external file name.
            if (state is PreviewState.SavedFile) {
                hideLoading()
                Toast.makeText(
                    requireContext(),
                    "${getString(R.string.download)} : ${state.externalFileName}",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun setupViews() {
        printViewModel.renderPreview(url)

        binding.layoutDocumentAction.apply {
            // previewMode switches both the button label and its action between download and
            // print.
            btnPrint.text = getString(if (previewMode) R.string.download else R.string.print_awb)
            btnCancel.setOnClickListener { requireActivity().finish() }
            btnPrint.setOnClickListener { if (previewMode) downloadFile() else printFile() }
        }
    }

    private fun showDownloadErrorDialog() {
        requireContext().showErrorDialog(
            getString(R.string.download_awb_failed_title),
            getString(R.string.download_awb_failed_msg),
            R.string.ok
        )
    }

    private fun showPrintingPreview(localFile: String) {
        binding.pdfViewDocument
            .fromFile(File(localFile))
            .enableAnnotationRendering(true)
            .onPageChange { page: Int, pageCount: Int -> }
            .load()
    }

    companion object {
        const val TAG = "PrintPreviewFragment"

        private const val URL_TARGET = "arg_url"
        private const val PREVIEW_MODE = "preview_mode"

        /**
         * Bitmap width in pixels for every rendered page; at 8 dots per millimetre this comes to
         * 104 mm.
         */
        private const val PAPER_WIDTH = 832

        // 203 DPI
        private const val DPI = 8

        /**
         * Both values go into the arguments bundle so that the lazy url and previewMode properties
         * can read them back after the fragment is recreated.
         */
        fun newInstance(url: String, previewMode: Boolean = false) =
            PrintPreviewFragment().apply {
                arguments = bundleOf(
                    URL_TARGET to url,
                    PREVIEW_MODE to previewMode
                )
            }
    }
}
