/*
 * Lets the user take or pick one photo and hands it back to the caller. CapturePhotoHandler, bound
 * to the camera view, does the capture and gallery work and calls back through onPhotoTaken and
 * onPhotoUpdated. controlSwitcher flips between the capture and preview controls, and previewImg
 * is shown to match. Submitting returns RESULT_OK with the photo model, while back, up or denied
 * permissions return RESULT_CANCELED.
 */
package com.zalnotra.lopstation.uikit.photo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.databinding.ActivityCapturePhotoBinding
import com.zalnotra.lopstation.model.PhotoModel
import com.zalnotra.lopstation.util.setVisible

class CapturePhotoActivity : AppCompatActivity(), CapturePhotoHandler.CapturePhotoListener {
    /**
     * Lazy because it needs binding, which is assigned only in onCreate before setupViews first
     * touches it.
     */
    private val capturePhotoHandler by lazy { CapturePhotoHandler(this, binding.cameraView, this) }

    private lateinit var binding: ActivityCapturePhotoBinding

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, CapturePhotoActivity::class.java)
        const val RESULT_PHOTO_MODEL = "result_photo_model"
        private const val PERMISSIONS_REQUEST_CODE = 100
        private val PERMISSIONS = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Returns true below API 23, where there are no runtime permissions. Otherwise it returns
     * false at the first permission in PERMISSIONS that is not granted.
     */
    private fun isPermissionsGranted(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in PERMISSIONS) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    private fun retakePhoto() {
        capturePhotoHandler.retake()
        // Switches back only when the preview controls are showing.
        if (binding.controlSwitcher.currentView == binding.previewLayout) {
            binding.controlSwitcher.showPrevious()
        }
        binding.previewImg.setVisible(false)
    }

    private fun setupViews() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Take Photo"
        capturePhotoHandler.init(intent)
        binding.apply {
            // The camera view's size is known only after layout. The ratio is taken on the first
            // layout pass, and the listener then removes itself. Example: 1080 by 1440 gives 0.75.
            cameraView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    capturePhotoHandler.imageRatio = cameraView.width.toFloat() / cameraView.height
                    cameraView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            captureBtn.setOnClickListener {
                capturePhotoHandler.capturePhoto()
            }
            uploadBtn.setOnClickListener {
                capturePhotoHandler.openGalleryPicker(this@CapturePhotoActivity)
            }
            submitBtn.setOnClickListener {
                submitPhoto()
            }
            retakeBtn.setOnClickListener {
                retakePhoto()
            }
        }
    }

    private fun showPreview(photoPath: String) {
        // Ignored while the handler is still capturing.
        if (capturePhotoHandler.isCapturing) return
        if (binding.controlSwitcher.currentView == binding.captureLayout) {
            binding.controlSwitcher.showNext()
        }
        binding.previewImg.setVisible(true)
        binding.previewImg.setImageUrl(photoPath)
    }

    private fun submitPhoto() {
        val intent = Intent()
        intent.putExtra(RESULT_PHOTO_MODEL, capturePhotoHandler.photoModel)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the handler with its codes, and it picks out gallery picks itself.
        capturePhotoHandler.showPhotoFromGalleryPicker(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        capturePhotoHandler.cancelPhotos()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCapturePhotoBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setupViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow cancels the same way the back button does.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        binding.cameraView.pause()
        super.onPause()
    }

    override fun onPhotoTaken() {
        // The switch to the preview controls is posted to the UI thread, so this callback can come
        // from any thread.
        runOnUiThread {
            if (binding.controlSwitcher.currentView == binding.captureLayout) {
                binding.controlSwitcher.showNext()
            }
        }
    }

    override fun onPhotoUpdated(photoModel: PhotoModel) {
        showPreview(photoModel.localPath)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // The camera resumes only if all permissions were granted. An empty grantResults also
            // counts as granted, because all() on an empty array is true. Any denial shows a
            // message and finishes with RESULT_CANCELED.
            PERMISSIONS_REQUEST_CODE -> if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) binding.cameraView.resume() else {
                Toast.makeText(this, getString(R.string.msg_no_camera_permission), Toast.LENGTH_LONG).show()
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume. When a permission is missing, the camera is resumed from
        // onRequestPermissionsResult instead.
        if (isPermissionsGranted()) {
            if (capturePhotoHandler.isCapturing) {
                binding.cameraView.resume()
            }
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSIONS_REQUEST_CODE)
        }
    }
}
