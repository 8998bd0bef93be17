/*
 * Gathers barcodes from three sources into one abstract onBarcodeScanned, tagged with a
 * ScanningMethod: the camera view (CAMERA), the ScannerAdapter read callback (LASER) and a
 * broadcast receiver (LASER). The camera runs between onResume and onPause, but only once camera
 * permission is held. A denial opens a dialog, and while that dialog is showing, startScanning
 * does nothing. The receiver is registered in onResume and unregistered in onPause. Its connect
 * and disconnect actions lead to toasts, or to one reconnect retry per resume. Subclasses must
 * build their view in setUpView, because onCreate calls getScannerView straight after it.
 */
package com.zalnotra.lopstation.feature.base.xiniaoscanner

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.zalnotra.lmsandroid.scanner.ScannerAdapter
import com.zalnotra.lmsandroid.scanner.ScannerAvailabilityFactory
import com.zalnotra.lmsandroid.scanner.ScannersManager
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.base.BaseActivity
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.uikit.showErrorDialog
import com.zalnotra.lopstation.util.DeviceUtils
import com.zalnotra.lopstation.util.launchSettings
import com.zalnotra.lopstation.util.showToast

abstract class BaseXiniaoScannerActivity : BaseActivity(), ScannerAdapter.OnScannerListener {

    /**
     * Counts reconnect retries since the last onResume. At 0, the next disconnect retries; at 1,
     * it only shows a toast.
     */
    private var retryConnectBluetooth = 0
    /**
     * Holds the last denied-permission dialog; startScanning stays silent while it is showing.
     */
    var permissionErrorDialog: Dialog? = null

    /**
     * Created in onCreate and released in onDestroy, so the play methods work only between those
     * two calls.
     */
    private lateinit var beeperSuccess: MediaPlayer
    private lateinit var beeperFailed: MediaPlayer

    /**
     * Shared by hasCameraPermission and requestCameraPermission, so any entry added here is both
     * checked and requested.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA)
    var isRequestingPermission: Boolean =
        false  // avoid requesting the same permission twice at the same time

    /**
     * Built on first access, which happens when onCreate first uses scannerUtil.
     */
    private val scannersManager: ScannersManager by lazy {
        val scannerManufacturers = setOf(
            ScannerAvailabilityFactory.honeywell(),
            ScannerAvailabilityFactory.kaicom(),
            ScannerAvailabilityFactory.M3SM10(),
            ScannerAvailabilityFactory.M3SM15(),
            ScannerAvailabilityFactory.JBHT380D(),
            ScannerAvailabilityFactory.Seuic()
        )
        ScannersManager(scannerManufacturers)
    }

    /**
     * One instance for the whole activity, so onPause unregisters the same object that onResume
     * registered.
     */
    private val bluetoothScannerReceiver by lazy { BluetoothScannerReceiver() }

    private val scannerUtil: ScannerUtil by lazy { ScannerUtil(this, scannersManager) }

    abstract fun setUpView()
    abstract fun onBarcodeScanned(barcode: String, scanningMethod: ScanningMethod)
    abstract fun getScannerView(): XiniaoScannerView

    /**
     * The order matters: setUpView runs before getScannerView, so the view must be ready by then.
     * Camera results are forwarded tagged CAMERA.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scannerUtil.checkAndInitialiseScannerAdapter(this)
        beeperSuccess = MediaPlayer.create(this, R.raw.scan_success);
        beeperFailed = MediaPlayer.create(this, R.raw.scan_failed);
        setUpView()
        getScannerView().setCallback(object : XiniaoScannerView.Callback {
            override fun onBarcodeScanned(barcode: String) {
                this@BaseXiniaoScannerActivity.onBarcodeScanned(barcode, ScanningMethod.CAMERA)
            }
        })
    }

    override fun onDestroy() {
        beeperFailed.release();
        beeperSuccess.release();
        // Dismissed before destruction so the dialog is not left attached to a destroyed window.
        permissionErrorDialog?.dismiss()
        permissionErrorDialog = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        stopScanning()
        // Unregistered while paused, so no scanner broadcasts reach a paused activity.
        scannerUtil.unregisterBroadcastReceiver(bluetoothScannerReceiver)
    }

    override fun onResume() {
        super.onResume()
        startScanning()
        // Resetting to 0 gives each resume one fresh reconnect attempt.
        retryConnectBluetooth = 0
        scannerUtil.registerBroadcastReceiver(bluetoothScannerReceiver)
    }

    /**
     * Checks run in this order: a visible denial dialog stops everything; with permission, the
     * camera starts only if isScannerEnable is true; without it, a request is made unless one is
     * still pending. Example: the first resume without permission requests it, the user denies and
     * the dialog appears, and a resume while the dialog is up does nothing.
     */
    fun startScanning() {
        if (isShowingPermissionWarningDialog()) {
            return
        }
        if (hasCameraPermission()) {
            if (isScannerEnable()) {
                getScannerView().startScanning(this)
            }
        } else {
            if (isRequestingPermission) {
                return
            }
            requestCameraPermission()
        }
    }

    fun stopScanning() {
        getScannerView().stopScanning()
    }

    /**
     * Subclasses can return false to keep the camera off even when permission is granted.
     */
    open fun isScannerEnable() = true

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the camera request code is handled here; other codes go only to super.
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                // Cleared before branching so a later startScanning may request again.
                isRequestingPermission = false
                // An empty grantResults, as when the request is cancelled, gives null here and is
                // treated as a denial.
                val permission = grantResults.getOrNull(0)
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    startScanning()
                } else {
                    // A dialog is created only when none is showing; while shown it blocks further
                    // requests in startScanning.
                    if (!isShowingPermissionWarningDialog()) {
                        permissionErrorDialog = showErrorDialog(
                            title = getString(R.string.permission_not_granted),
                            message = getString(R.string.msg_grant_camera_permission),
                            positiveButton = R.string.go_to_settings,
                            handlePositiveClick = { _, _ ->
                                launchSettings(packageName)
                            }
                        )
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun hasCameraPermission(): Boolean {
        // Below API 23, permissions are granted at install time, so the method returns true there;
        // otherwise one permission that is not granted makes it false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in permissions) {
                val hasPermission = checkSelfPermission(permission)
                if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }
        return true
    }

    private fun isShowingPermissionWarningDialog(): Boolean {
        return permissionErrorDialog?.isShowing == true
    }

    private fun requestCameraPermission() {
        // Set before the request and cleared only in onRequestPermissionsResult for this code.
        isRequestingPermission = true
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CAMERA_PERMISSION)
    }

    fun playSuccessSound() {
        beeperSuccess.start();
    }

    fun playErrorSound() {
        beeperFailed.start();
    }

    override fun onScannerUnavailableError() {
        LexLog.e(TAG, "Scanner not available")
    }

    override fun onBarcodeReadSuccess(barcode: String?) {
        // Null reads are dropped. Non-null ones are passed on as LASER without the line-break
        // stripping the broadcast path applies.
        if (barcode == null) {
            return
        }
        onBarcodeScanned(barcode, ScanningMethod.LASER)
    }

    override fun onBarcodeReadFailed() {
        LexLog.e(TAG, "Barcode read failed")
    }

    override fun onScannerError() {
        LexLog.e(TAG, "on scanner error")
    }

    open fun isIgnoreBluetoothCheck(): Boolean {
        // By default, devices without laser support skip all connect and disconnect handling.
        return !DeviceUtils.supportLaserScanner()
    }

    private fun onScannerDisconnected() {
        if (isIgnoreBluetoothCheck()) {
            return
        }
        // Example: with the counter at 0, a disconnect retries and sets it to 1; the next
        // disconnect only shows a toast, until onResume resets it to 0.
        if (retryConnectBluetooth == 0) {
            retryConnectBluetooth++
            scannerUtil.retryConnectBluetooth(this)
        } else {
            showToast(R.string.bluetooth_scanner_disconnected)
        }
    }

    private fun onScannerConnected() {
        if (isIgnoreBluetoothCheck()) {
            return
        }
        showToast(R.string.bluetooth_scanner_connected)
    }

    /**
     * An inner class so it can call the activity's handlers directly. Actions not matched below
     * are only logged.
     */
    inner class BluetoothScannerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            LexLog.e(TAG, "intent: ${intent.action}")
            when (intent.action) {
                "com.zalnotra.lms.scanner_data" -> {
                    // Trims first, then removes every \n and \r, including inner ones: " AB\r\nC "
                    // becomes "ABC". A missing extra gives null and nothing is delivered; an empty
                    // result is still passed on.
                    val scannersData = intent.getStringExtra("extra_scanner_data")?.trim()?.replace("\n", "")
                        ?.replace("\r", "") // remove line breaks from the scanned data
                    if (scannersData != null) {
                        onBarcodeScanned(scannersData, ScanningMethod.LASER)
                    }
                }
                "com.zalnotra.lms.action.scanner_already_connected", "com.zalnotra.lms.action.scanner__just_connected" -> {
                    onScannerConnected()
                }
                "com.zalnotra.lms.action.scanner_disconnected", "com.zalnotra.lms.action.scanner_not_found" -> {
                    onScannerDisconnected()
                }
            }
        }
    }

    companion object {
        private const val TAG = "BaseXiniaoScanner"
        /**
         * Matched in onRequestPermissionsResult to pick out this class's camera request.
         */
        private const val REQUEST_CAMERA_PERMISSION = 513
    }
}
