package com.zalnotra.xiniao

import android.Manifest.permission
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnotra.lopstation.util.PermissionUtil
import com.zalnotra.zxing.client.android.R
import com.melsatia.android.decoder.ScanController
import com.melsatia.android.decoder.callback.ScanResultCallBack
import com.melsatia.android.decoder.core.BarScanResult
import com.melsatia.android.decoder.core.BarType
import com.melsatia.android.decoder.core.DecoderConfig

/**
 * XiniaoScannerView class represents the customized view for Xiniao scanner.
 * @property beeperFailed the [MediaPlayer] used to play sound for alert error.
 * @property beeperSuccess the [MediaPlayer] used to play sound for alert success.
 * @property callback the [Callback] that is used to notify the event of the valid, invalid or deleted barcode.
 * @property config the [DecoderConfig] for the scanner.
 * @property flashOn true if the flash is on, otherwise false.
 * @property scanController th [ScanController] that controls the scanning process.
 * @property sourceBarcodes the [MutableList] of the source barcodes.
 * @property skipBarcodes the calculation list of the skipped barcodes.
 * @property tempInvalidBarcodes the calculation list of the invalid barcodes.
 * @property barcodeAdapter the [ScannedBarcodeAdapter] that manage the display of the scanned barcodes.
 * @property setScanResultCallBack the [ScanResultCallBack] to handle the result events from the scanner.
 */
class XiniaoScannerView : FrameLayout {

    private lateinit var beeperFailed: MediaPlayer
    private lateinit var beeperSuccess: MediaPlayer
    private lateinit var config: DecoderConfig
    private lateinit var scanController: ScanController

    private val sourceBarcodes: MutableList<String> = mutableListOf()
    private var flashOn: Boolean = false
    private var callback: Callback? = null
    private val barcodeAdapter = ScannedBarcodeAdapter(
        {
            copyBarcode(it)
        },
        {
            // This runs in the adapter's delete handler. The empty-state check is posted, so it
            // sees the list after the removal.
            updateBottomSheetEmptyState()
            callback?.onBarcodeDeleted(it)
        })
    private var skipBarcodes: MutableList<ScanRecord> = mutableListOf()
    private var tempInvalidBarcodes: MutableList<ScanRecord> = mutableListOf()

    companion object {
        /**
         * Required permissions for the scanner.
         */
        val PERMISSIONS = listOf(
            permission.CAMERA,
            permission.WRITE_EXTERNAL_STORAGE,
            permission.READ_EXTERNAL_STORAGE
        )
        private const val DUPLICATED_INTERVAL_CHECK = 2500
        private const val INVALID_INTERVAL_CHECK = 3000
        private const val ALERT_ERROR_AUTO_DISMISS_TIME = 1_500L
        private const val ALERT_SUCCESS_AUTO_DISMISS_TIME = 1_500L
    }

    private val setScanResultCallBack = object : ScanResultCallBack {
        override fun onBarScanResult(result: BarScanResult) {
            // Ignore barcode scanning results if there are errors on the screen.
            if (findViewById<ScannerAlert>(R.id.alerter).isShowingCriticalError()) return

            // Remove barcodes having duplication.
            val noDuplicatedBarcodes = result.barCodeInfoList
                .distinctBy { it.content }
                // Filter out the portal code and the skipped barcode.
                .filter { !isPortalCode(it.content) && !isSkipped(it.content) }
                .map { ScanRecord(it.content, System.currentTimeMillis()) }

            // Every record was either a duplicate in this frame, a portal code or still inside its
            // skip window, so there is nothing to report.
            if (noDuplicatedBarcodes.isEmpty()) {
                return
            }

            // Only the first distinct barcode of a multi-decode frame is reported per callback.
            // The others in the same frame have already been stamped in the skip list by
            // isSkipped, so they stay suppressed for 2.5 seconds even though they were never shown
            // or reported.
            val firstBarcode = noDuplicatedBarcodes.first()
            if (isValid(firstBarcode.barcode)) {
                updateBottomSheet(firstBarcode)
                callback?.onValidBarcodeScanned(firstBarcode.barcode)
            } else if (shouldTriggerInvalidBarcode(firstBarcode)) {
                callback?.onInvalidBarcodeScanned(firstBarcode.barcode)
            }
        }
    }

    /**
     * Xiniao scanner launch error class.
     */
    class MissingRequiredPermissionsException :
        Exception("Missing required permissions to launch Xiniao Scanner")

    /**
     * This constructor only support initializing the class by hand.
     * @param context the [Context] to launch the class.
     */
    constructor(context: Context) : this(context, null)

    /**
     * @param context the [Context] to launch the class.
     * @param attrs the [AttributeSet] defines the attributes for the class.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * @param context the [Context] to launch the class.
     * @param attrs the [AttributeSet] defines the attributes for the class.
     * @param defaultAttributeStyle the [Int] indicates which default attributes will be used.
     */
    constructor(context: Context, attrs: AttributeSet?, defaultAttributeStyle: Int) : super(
        context,
        attrs,
        defaultAttributeStyle
    ) {
        init(attrs)
    }

    /**
     * Starts scanning barcode.
     * @param activity the [Activity] that launch the class.
     * @throws MissingRequiredPermissionsException when the required permissions were not granted.
     */
    @Throws(MissingRequiredPermissionsException::class)
    fun startScanning(activity: Activity) {
        // The camera is opened only once every entry in PERMISSIONS has been granted. Otherwise
        // this throws before touching the scan controller.
        if (!PermissionUtil.hasPermission(activity, PERMISSIONS)) {
            throw MissingRequiredPermissionsException()
        }
        scanController.openCamera()
    }

    /**
     * Stops scanning process.
     */
    fun stopScanning() {
        scanController.releaseCamera()
    }

    /**
     * Copies the barcode to the clipboard manager.
     */
    private fun copyBarcode(barcode: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(barcode, barcode)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(
            context, context.getString(R.string.xainiao_barcode_copied), Toast.LENGTH_SHORT
        )
            .show()
    }

    /**
     * Initializes the XiniaoScannerView.
     * @param attrs the [AttributeSet] that defines the attributes for the class.
     */
    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.xiniao_scanner_view, this, true)

        val typedArray = context
            .obtainStyledAttributes(attrs, R.styleable.XiniaoScannerView)
        val parcels = typedArray
            .getBoolean(R.styleable.XiniaoScannerView_xiniao_show_scanned_parcels, true)
        if (parcels) {
            findViewById<View>(R.id.scanned_parcels).visible()
        } else {
            findViewById<View>(R.id.scanned_parcels).gone()
        }
        // The TypedArray is recycled right after the one attribute has been read. It must not be
        // used after this call.
        typedArray.recycle()

        beeperSuccess = MediaPlayer.create(context, R.raw.scan_success)
        beeperFailed = MediaPlayer.create(context, R.raw.scan_failed)
        // The scan_view must already be inflated above, because ScanController is built on that
        // view.
        scanController = ScanController(this.findViewById(R.id.scan_view))
        config = DecoderConfig.Builder()
            .setMultiDecode(true)
            .setContinuingScan(true)
            .setStopPreviewWhenRecoginized(false)
            .setBarType(BarType.BAR)
            .build()
        // The config and the result callback are attached before activeScanner, so the scanner
        // starts with multi-decode and continuous scanning already set.
        scanController.setDecoderConfig(config)
        scanController.setScanResultCallback(setScanResultCallBack)
        scanController.activeScanner()
        findViewById<RecyclerView>(R.id.rv_scanned_barcodes).layoutManager =
            LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_scanned_barcodes).adapter = barcodeAdapter

        findViewById<ImageView>(R.id.btn_flash).setOnClickListener {
            // The icon is swapped to the opposite action. While the flash is on, the icon shows
            // flash-off.
            flashOn = !flashOn
            scanController.lightingFlash(flashOn)
            findViewById<ImageView>(R.id.btn_flash)
                .setImageResource(if (flashOn) R.drawable.xiniao_ic_flash_off else R.drawable.xiniao_ic_flash_on)
        }
        // The alert starts hidden, so isShowingCriticalError does not block early results.
        findViewById<ScannerAlert>(R.id.alerter).dismiss()
    }

    /**
     * Supports checking some patterns to check if the barcode is from portal or not.
     */
    private fun isPortalCode(barcode: String): Boolean {
        // matchEntire anchors the whole string, so the barcode must be one character, a dash,
        // three characters, a dash, then one or more characters, all alphanumeric. "A-B12-XYZ"
        // matches, and "AB-123-X" does not.
        return Regex("^([A-Za-z0-9])-([A-Za-z0-9]){3}-([A-Za-z0-9])+")
            .matchEntire(barcode) != null
    }

    /**
     * Checks if the barcode is skipped or not.
     * The rules are: A barcode detected again within 2.5 seconds will be skipped.
     * @param barcode the [String] of the barcode that is considered.
     * @return true if the barcode is skipped, otherwise false.
     */
    private fun isSkipped(barcode: String): Boolean {
        // Reads and writes of the skip list happen inside this lock, so the find, remove and add
        // steps act as a single check-and-update.
        synchronized(skipBarcodes) {
            val now = System.currentTimeMillis()
            val tempScannedBarcode: ScanRecord? =
                skipBarcodes.find { barcode == it.barcode }
            if (tempScannedBarcode == null) {
                skipBarcodes.add(ScanRecord(barcode, now))
                return false
            } else {
                // The window is measured from the last time the barcode was let through, not from
                // the last sighting. A barcode seen at 0 ms, 1000 ms and 2600 ms is skipped at
                // 1000 ms and reported again at 2600 ms.
                return if (now - tempScannedBarcode.time > DUPLICATED_INTERVAL_CHECK) {
                    skipBarcodes.remove(tempScannedBarcode)
                    skipBarcodes.add(ScanRecord(barcode, now))
                    false
                } else {
                    true
                }
            }
        }
    }

    /**
     * Checks if the barcode belongs to the list of source barcode or not.
     * If the source barcodes is empty, always return true.
     * @param barcode the [String] of the barcode that is considered.
     * @return true if the barcode belong to the list of the source barcodes, otherwise false.
     */
    private fun isValid(barcode: String): Boolean {
        // An empty source list turns off the whitelist, so every barcode that gets through
        // filtering counts as valid.
        return if (sourceBarcodes.isEmpty()) true else {
            sourceBarcodes.contains(barcode)
        }
    }

    /**
     * Checks if the barcode should trigger alert error for the invalid barcode.
     * The rules are: An invalid barcode was detected twice in 3 seconds will be triggered.
     * @param scanRecord the [ScanRecord] of the barcode that is considered.
     * @return true if the barcode should trigger the alert error, otherwise false.
     */
    private fun shouldTriggerInvalidBarcode(scanRecord: ScanRecord): Boolean {
        val tempInvalidBarcode =
            tempInvalidBarcodes
                .find { it.barcode == scanRecord.barcode }
        // The first sighting of an invalid barcode is only recorded. The alert needs a second
        // sighting to confirm it.
        if (tempInvalidBarcode == null) {
            tempInvalidBarcodes.add(scanRecord)
            return false
        } else {
            // This relies on ScanRecord times coming from System.currentTimeMillis. An example:
            // sightings at 10000 ms and 12800 ms give 2800, which is within 3000, so the alert
            // triggers.
            val duration = scanRecord.time - tempInvalidBarcode.time

            // The entry is cleared whichever way the check goes. After a too-late second sighting,
            // the next sighting starts over as a first one and does not trigger.
            tempInvalidBarcodes.remove(tempInvalidBarcode)

            // If the invalid barcode is scanned twice in 3 seconds, the invalid barcode alert must be triggered.
            return if (duration <= INVALID_INTERVAL_CHECK) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Updates the bottom sheet to display the newly scanned barcode.
     * @param scannerRecord the [ScanRecord] of the newly scanned barcode.
     */
    private fun updateBottomSheet(scannerRecord: ScanRecord) {
        // The scan callback may not run on the main thread. Posting keeps the adapter change and
        // the empty-state update on the UI thread and in that order.
        this.post {
            barcodeAdapter.addItem(scannerRecord)
            updateBottomSheetEmptyState()
        }
    }

    /**
     * Shows the empty-state text when no barcode is scanned, hides it otherwise.
     */
    private fun updateBottomSheetEmptyState() {
        // This is posted again so the adapter's list is read after any queued add has run, and the
        // TextView is touched only on the UI thread.
        this.post {
            if (barcodeAdapter.scannedBarcodes.isEmpty()) {
                findViewById<TextView>(R.id.tv_no_tracking_number).visible()
            } else {
                findViewById<TextView>(R.id.tv_no_tracking_number).gone()
            }
        }
    }

    /**
     * Dismisses the scanning alert.
     */
    fun alertDismiss() {
        findViewById<ScannerAlert>(R.id.alerter).dismiss()
    }

    /**
     * Alerts the error.
     */
    fun alertError(
        title: String,
        message: String,
        autoDismiss: Boolean = false,
        dismissTime: Long = ALERT_ERROR_AUTO_DISMISS_TIME,
        positiveText: String = "",
        onPositiveClicked: (() -> Unit)? = null,
        negativeText: String = "",
        onNegativeClicked: (() -> Unit)? = null
    ) {
        // The failure sound plays whenever an error alert is shown, even one that dismisses
        // itself.
        beeperFailed.start()
        findViewById<ScannerAlert>(R.id.alerter)
            .alertError(
                title,
                message,
                autoDismiss,
                dismissTime,
                positiveText,
                onPositiveClicked,
                negativeText,
                onNegativeClicked
            )
    }

    /**
     * Alerts the success.
     */
    fun alertSuccess(
        title: String, message: String, dismissTime: Long = ALERT_SUCCESS_AUTO_DISMISS_TIME
    ) {
        beeperSuccess.start()
        findViewById<ScannerAlert>(R.id.alerter).alertSuccess(title, message, dismissTime)
    }

    /**
     * Destroys the scanner view.
     */
    fun destroy() {
        scanController.releaseCamera()
        beeperSuccess.release()
        beeperFailed.release()
    }

    /**
     * @return the [List] of the scanned barcodes.
     */
    fun getScannedBarcodes(): List<String> {
        // The barcodes are returned in the adapter's display order.
        return barcodeAdapter.scannedBarcodes.map { it.barcode }
    }

    /**
     * Pauses the scanning process.
     */
    fun pauseScanning() {
        // Scanning is paused by turning off decoding on the shared config object. The camera stays
        // open, and resumeScanning flips the same flag back.
        config.setDecodeEnable(false)
    }

    /**
     * Removes the barcode in the barcodes list.
     * @param barcode the [String] of the barcode that will be removed.
     */
    fun removeScannedBarcode(barcode: String) {
        barcodeAdapter.removeItem(barcode)
        updateBottomSheetEmptyState()
    }

    /**
     * Resumes the scanning process.
     */
    fun resumeScanning() {
        config.setDecodeEnable(true)
    }

    /**
     * Sets the callback.
     */
    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * Sets the source barcodes.
     */
    fun setSourceBarcodes(barcodes: List<String>) {
        // The old list is cleared and then filled from the given one. An empty list switches
        // validation back to accepting everything.
        sourceBarcodes.clear()
        sourceBarcodes.addAll(barcodes)
    }

    /**
     * The interface for the callback.
     */
    interface Callback {
        fun onValidBarcodeScanned(barcode: String)
        fun onInvalidBarcodeScanned(barcode: String)
        fun onBarcodeDeleted(barcode: String)
    }
}
