/*
 * Decodes image bytes at a reduced size and rotates bitmaps upright from their EXIF orientation.
 * decodeSampledBitmap reads only the image bounds first, picks a power-of-two sample factor from
 * them, then decodes the pixels. correctOrientation is independent: it reads the orientation tag
 * from the given path and returns a rotated bitmap.
 */
package com.zalnotra.lopstation.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Log

import java.io.IOException

object BitmapUtil {
    private val TAG = BitmapUtil::class.java.simpleName

    /**
     * Doubles the factor while half the raw size still divided by it stays at or above the
     * request, so the decoded image never falls below the requested size. Example: 4000x3000 raw,
     * 1000x750 requested gives 2, then 4, and stops at 4, decoding 1000x750.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val rawHeight = options.outHeight
        val rawWidth = options.outWidth

        var inSampleSize = 1
        if (rawHeight > reqHeight || rawWidth > reqWidth) {
            val halfHeight = rawHeight / 2
            val halfWidth = rawWidth / 2
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * The first decode only fills outWidth and outHeight without allocating pixels. The real
     * decode must come after inJustDecodeBounds is reset.
     */
    fun decodeSampledBitmap(data: ByteArray, reqWidth: Int, reqHeight: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(data, 0, data.size, options)
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        Log.i(TAG, "inSampleSize: " + options.inSampleSize)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeByteArray(data, 0, data.size, options)
    }

    /**
     * A failed EXIF read leaves orientation at 0. Like any value other than the three rotations,
     * including flipped orientations, it gives a zero-degree matrix.
     */
    fun correctOrientation(bmp: Bitmap, imageUrl: String): Bitmap {
        var orientation = 0
        try {
            val exifInterface = ExifInterface(imageUrl)
            orientation =
                exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        } catch (e: IOException) {
            Log.e(TAG, "correctOrientation", e)
        }
        var rotate = 0f
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                rotate = 90f
            }

            ExifInterface.ORIENTATION_ROTATE_180 -> {
                rotate = 180f
            }

            ExifInterface.ORIENTATION_ROTATE_270 -> {
                rotate = 270f
            }
        }
        val matrix = Matrix()
        matrix.setRotate(rotate, bmp.width.toFloat(), bmp.height.toFloat())

        return Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
    }
}
