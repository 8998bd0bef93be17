/*
 * Wraps a camera barcode decoder and passes at most one barcode per decoded frame to a Callback.
 * The decoder is configured once at construction. startScanning and stopScanning open and release
 * the camera and show or hide the indicator, while pause and resume only flip a flag that the
 * result callback checks. Each frame's results are de-duplicated, then codes shaped like station
 * numbers and codes seen within the last 2500 ms are dropped.
 */
package com.zalnotra.lopstation.feature.base.xiniaoscanner

import android.Manifest
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalnotra.lopstation.databinding.ViewXiniaoScannerBinding
import com.zalnotra.lopstation.util.PermissionUtil
import com.zalnotra.lopstation.util.setVisible
import com.melsatia.android.decoder.ScanController
import com.melsatia.android.decoder.callback.ScanResultCallBack
import com.melsatia.android.decoder.core.BarScanResult
import com.melsatia.android.decoder.core.BarType
import com.melsatia.android.decoder.core.DecoderConfig

class XiniaoScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 1
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last time each barcode was accepted. It is guarded by its own lock in isSkipped,
     * and entries are only replaced, never cleared.
     */
    private val skipBarcodes = mutableListOf<ScanRecord>()
    private lateinit var binding: ViewXiniaoScannerBinding
    private lateinit var scanController: ScanController
    private lateinit var config: DecoderConfig
    private var isPauseScanning = false
    private var callback: Callback? = null

    private fun init() {
        binding = ViewXiniaoScannerBinding.inflate(LayoutInflater.from(context), this, true)
        scanController = ScanController(binding.scanView)

        // Multi-decode with continuous scanning and a live preview means one frame can return
        // several barcodes, some of them repeats.
        config = DecoderConfig
            .Builder()
            .setMultiDecode(true)
            .setContinuingScan(true)
            .setStopPreviewWhenRecoginized(false)
            .setBarType(BarType.BAR)
            .build()

        scanController.setDecoderConfig(config)
        scanController.setScanResultCallback(setScanResultCallBack)
        scanController.activeScanner()
    }

    fun startScanning(activity: Activity) {
        // The check runs before the camera opens, so a caller lacking camera permission gets an
        // exception instead of a failed open.
        if (!PermissionUtil.hasPermission(activity, PERMISSIONS)) throw MissingRequiredPermissionsException()
        binding.scannerIndicator.setVisible(true)
        scanController.openCamera()
    }

    fun pauseScanning() {
        isPauseScanning = true
    }

    fun resumeScanning() {
        isPauseScanning = false
    }

    fun stopScanning() {
        binding.scannerIndicator.setVisible(false)
        scanController.releaseCamera()
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    private val setScanResultCallBack = ScanResultCallBack {
        // Frames that arrive while paused are discarded entirely and leave no trace in the skip
        // list.
        if (isPauseScanning) return@ScanResultCallBack
        val barCodeInfoList = it.barCodeInfoList
        // Keeps only the first result for each distinct content within this frame.
        val set = HashSet<String>()
        val newBarCodeInfoList = mutableListOf<BarScanResult.BarcodeInfo>()
        for (barCodeInfo in barCodeInfoList) {
            if (set.add(barCodeInfo.content)) {
                newBarCodeInfoList.add(barCodeInfo)
            }
        }
        val filteredBarCodeInfoList = mutableListOf<BarScanResult.BarcodeInfo>()
        for (barCodeInfo in newBarCodeInfoList) {
            val barcode = barCodeInfo.content
            if (!isPortalCode(barcode) && !isSkipped(barcode)) filteredBarCodeInfoList.add(barCodeInfo)
        }
        val barcodes = filteredBarCodeInfoList.map { it.content to System.currentTimeMillis() }
            .map { (k, v) -> ScanRecord(k, v) }
            .toList()
        if (barcodes.isEmpty()) return@ScanResultCallBack
        // Only the first surviving barcode is reported. Any others in the same frame are dropped
        // after being checked.
        barcodes.first().also { callback?.onBarcodeScanned(it.barcode) }
    }

    init {
        // Property initializers and init blocks run in declaration order. This block must stay
        // below setScanResultCallBack, or init() would register it before it is assigned.
        init()
    }

    // detect and ignore scans of Portal / Driver Op's Station number
    // TODO: create a more specific regex if needed :/
    private fun isPortalCode(barcode: String) = """(^[^-\s]{1,2}\s*-\s*[^-\s]{1,3}\s*-\s*[^-\s]{1,4}$)""".toRegex().matchEntire(barcode) != null

    /**
     * Returns false and records the time for a new barcode, or for one whose last record is older
     * than the interval. Otherwise it returns true.
     */
    private fun isSkipped(barcode: String) = synchronized(skipBarcodes) {
        val now = System.currentTimeMillis()
        val record = skipBarcodes.firstOrNull { it.barcode == barcode }
        if (record == null) {
            skipBarcodes.add(ScanRecord(barcode, now))
            return@synchronized false
        }
        // A code recorded at 1000 ms is skipped through 3500 ms and accepted again at 3501 ms. A
        // skipped repeat does not refresh the stored time.
        if (now - record.time > DUPLICATED_INTERVAL_CHECK) {
            skipBarcodes.remove(record)
            skipBarcodes.add(ScanRecord(barcode, now))
            return@synchronized false
        }
        return@synchronized true
    }

    interface Callback {
        fun onBarcodeScanned(barcode: String)
    }

    class MissingRequiredPermissionsException : Exception("Missing required permissions to launch Xiniao Scanner")

    companion object {
        @Suppress("unused")
        val PERMISSIONS = listOf(Manifest.permission.CAMERA)
        private const val DUPLICATED_INTERVAL_CHECK = 2500
    }
}
