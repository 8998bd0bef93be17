/*
 * Drives a single-photo capture flow on a CaptureView. A shutter press and a gallery pick both
 * feed JPEG bytes into showPhoto. showPhoto writes a temp file, decodes and orients a bitmap,
 * center-crops it to imageRatio and saves it under the app's files directory. It then hands the
 * saved PhotoModel to the listener on the UI thread and pauses the preview. retake deletes the
 * saved file and resumes the preview, while isCapturing and photoModel carry the state between
 * these calls.
 */
package com.zalnotra.lopstation.uikit.photo

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Camera
import android.util.Log
import android.widget.Toast
import com.journeyapps.barcodescanner.CaptureView
import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.model.PhotoModel
import com.zalnotra.lopstation.util.BitmapUtil
import com.zalnotra.lopstation.util.FileUtils
import com.zalnotra.lopstation.util.ImageUtils
import com.zalnotra.lopstation.util.createTempImageFile
import java.io.FileOutputStream

class CapturePhotoHandler(
    private val context: Activity,
    private val cameraView: CaptureView,
    private val listener: CapturePhotoListener
) {
    companion object {
        const val TAG = "CapturePhotoHandler"
        const val PATH_PATTERN = "/Station/"
        const val IMAGE_PREFIX = "IMG"
        const val IMAGE_TYPE = "jpg"
        const val PICK_IMAGE = 1
        const val IMAGE_QUALITY = 50 // quality of the image 50%
        const val SIZE_WIDTH = 600
        const val SIZE_HEIGHT = 800
    }

    /**
     * Holds the last saved photo; cancelPhotos deletes its file and blanks its path.
     */
    var photoModel = PhotoModel()
    var isCapturing = true
    /**
     * Target width-to-height ratio for the crop; the default of 1 yields a square.
     */
    var imageRatio = 1f

    private val onPictureTaken =
        Camera.PictureCallback { jpeg, _ ->

            showPhoto(jpeg)
        }

    private fun onPhotoSaved(photo: PhotoModel) {
        // Posts to the UI thread so photoModel, the listener and the preview are only touched
        // there, whatever thread showPhoto ran on.
        context.runOnUiThread {
            photoModel = photo
            listener.onPhotoUpdated(photo)
            cameraView.pause()
        }
    }

    private fun showPhoto(data: ByteArray) {
        isCapturing = false
        listener.onPhotoTaken()

        // The bytes go to disk first because orientation correction is given the file path, not
        // the byte array.
        val file = context.createTempImageFile()
        try {
            FileOutputStream(file).use { fileOutput ->
                fileOutput.write(data)
            }

            val bitmap = BitmapUtil.decodeSampledBitmap(
                data = data, reqWidth = SIZE_WIDTH, reqHeight = SIZE_HEIGHT
            )
            val rotatedBitmap = BitmapUtil.correctOrientation(bitmap, file.absolutePath)

            // crop the centre of the image to the requested aspect ratio
            val height = rotatedBitmap.height.coerceAtMost((rotatedBitmap.width / imageRatio).toInt())
            val width = (height * imageRatio).toInt()
            val transformedBitmap = Bitmap.createBitmap(
                rotatedBitmap,
                (rotatedBitmap.width - width) / 2,
                (rotatedBitmap.height - height) / 2,
                width,
                height
            )

            val photoDir = context.filesDir.path + PATH_PATTERN
            val now = System.currentTimeMillis()
            val photoPath = ImageUtils.saveBitmap(photoDir, "${IMAGE_PREFIX}_$now.$IMAGE_TYPE", transformedBitmap)

            // delete temp file
            if (file.exists()) {
                file.delete()
            }
            // A null path from saveBitmap means nothing was stored, so the listener is not updated
            // and only an error toast appears.
            if (photoPath != null) {
                onPhotoSaved(PhotoModel(localPath = photoPath))
            } else {
                Toast.makeText(context, R.string.take_photo_error_general, Toast.LENGTH_SHORT).show()
            }

        } catch (e: Exception) {
            // Any decode, crop or write failure lands here; the temp file is removed and the user
            // sees the same error toast.
            Log.e(TAG, "onPictureTaken", e)
            file.delete()
            Toast.makeText(context, R.string.take_photo_error_general, Toast.LENGTH_SHORT).show()
        }
    }

    fun cancelPhotos() {
        FileUtils.deleteFiles(photoModel.localPath)
        photoModel.localPath = ""
    }

    fun capturePhoto() {
        cameraView.takePicture(onPictureTaken)
    }

    fun init(intent: Intent?) {
        cameraView.initializeFromIntent(intent, IMAGE_QUALITY)
    }

    fun openGalleryPicker(activity: Activity) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        val chooserIntent = Intent.createChooser(intent, "Select Picture")
        activity.startActivityForResult(chooserIntent, PICK_IMAGE)
    }

    /**
     * Order matters: mark capturing, delete the previously saved file, then restart the preview
     * that onPhotoSaved paused.
     */
    fun retake() {
        isCapturing = true
        cancelPhotos()
        cameraView.resume()
    }

    /**
     * Forwarded from the activity's result callback. A non-OK result, another request code, a
     * missing URI or a stream that cannot be opened all end silently.
     */
    fun showPhotoFromGalleryPicker(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            PICK_IMAGE -> {
                val contentResolver: ContentResolver = context.contentResolver
                data?.data?.let { uri ->
                    contentResolver.openInputStream(uri)?.let { inputStream ->
                        val bytes = inputStream.use { it.readBytes() }

                        // Gallery images go through the same crop-and-save path as camera shots,
                        // including onPhotoTaken and isCapturing = false.
                        showPhoto(bytes)
                    }
                }
            }
        }
    }

    interface CapturePhotoListener {
        fun onPhotoTaken()
        fun onPhotoUpdated(photoModel: PhotoModel)
    }
}
