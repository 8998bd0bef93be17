/*
 * Base fragment that forwards camera barcodes from its XiniaoScannerView to onBarcodeScanned, with
 * no scanning method attached. It starts the camera in onResume when permission is held and stops
 * it in onPause. Permission is requested through the fragment, and a denial only shows a toast.
 * The sound players exist from onViewCreated to onDestroyView, so the play methods work only
 * within that window.
 */
package com.zalnotra.lopstation.feature.base.xiniaoscanner

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.base.BaseFragment
import com.zalnotra.lopstation.util.showToast

abstract class BaseXiniaoScannerFragment : BaseFragment() {

    private lateinit var beeperSuccess: MediaPlayer;
    private lateinit var beeperFailed: MediaPlayer;
    private val permissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * Never reset, so it outlives view recreation for as long as the fragment instance lives.
     */
    private var cameraPermissionRequested = false

    abstract val scannerView: XiniaoScannerView

    abstract fun onBarcodeScanned(barcode: String)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        beeperSuccess = MediaPlayer.create(requireContext(), R.raw.scan_success);
        beeperFailed = MediaPlayer.create(requireContext(), R.raw.scan_failed);
        // The callback is set on every view creation, since scannerView is provided anew by the
        // subclass.
        scannerView.setCallback(object : XiniaoScannerView.Callback {
            override fun onBarcodeScanned(barcode: String) {
                this@BaseXiniaoScannerFragment.onBarcodeScanned(barcode)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        beeperFailed.release();
        beeperSuccess.release();
    }

    override fun onResume() {
        super.onResume()
        // Asks once per fragment instance, so a denial followed by a resume does not ask again.
        if (hasCameraPermission()) {
            scannerView.startScanning(requireActivity())
        } else if (!cameraPermissionRequested) {
            // Set before the request, so a resume while the system prompt is pending does not ask
            // again.
            cameraPermissionRequested = true
            requestCameraPermission()
        }
    }

    override fun onPause() {
        super.onPause()
        scannerView.stopScanning()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                // An empty grantResults gives null and falls to the denial toast.
                val permission = grantResults.getOrNull(0)
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    scannerView.startScanning(requireActivity())
                } else {
                    requireActivity().showToast("No camera permission")
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun hasCameraPermission(): Boolean {
        // Below API 23 this returns true; otherwise one permission that is not granted makes it
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in permissions) {
                val hasPermission = requireContext().checkSelfPermission(permission)
                if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }
        return true
    }

    private fun requestCameraPermission() {
        // Requested through the fragment, so the result arrives in this fragment's
        // onRequestPermissionsResult.
        requestPermissions(permissions, REQUEST_CAMERA_PERMISSION)
    }

    fun playSuccessSound() {
        beeperSuccess.start();
    }

    fun playErrorSound() {
        beeperFailed.start();
    }

    companion object {
        /**
         * The same value as the activity's, kept in this class's own companion.
         */
        private const val REQUEST_CAMERA_PERMISSION = 513
    }
}
