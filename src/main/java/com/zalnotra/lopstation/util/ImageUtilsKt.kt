/*
 * Helpers for creating image files in app storage and for testing whether a touch falls outside
 * the image drawn in an ImageView.
 */
@file:JvmName("ImageUtilsKt")

package com.zalnotra.lopstation.util

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import android.widget.ImageView
import java.io.File

/**
 * Creates an empty IMG_*.jpg in filesDir. If that throws, it returns a File with a timestamp name
 * that has not been created on disk.
 */
fun Context.createTempImageFile(): File {
    val directory = filesDir

    return try {
        if (!directory.exists()) {
            directory.mkdirs()
        }
        File.createTempFile(
            "IMG_",
            ".jpg",
            directory
        )
    } catch (e: Exception) {
        e.printStackTrace()

        if (!directory.exists()) {
            directory.mkdirs()
        }
        File(
            directory,
            "IMG_${System.currentTimeMillis()}.jpg"
        )
    }
}

/**
 * Rebuilds the drawn image rectangle from the matrix translation and scale, offset by padding, and
 * returns true when the touch is outside it. Slot 0 holds Y and slot 1 holds X. Example:
 * translation (10, 20), scale 2, a 100x50 drawable and no padding give the rect 10,20 to 210,120,
 * so a touch at (5, 30) returns true.
 */
fun isOutSideTouch(imageView: ImageView, event: MotionEvent): Boolean {
    val imgMatrix = FloatArray(9)
    val imgViewLeftTop = intArrayOf(0, 0)

    imageView.imageMatrix.getValues(imgMatrix)// get matrix value
    imgViewLeftTop[0] = (imgMatrix[Matrix.MTRANS_Y]).toInt()
    imgViewLeftTop[1] = (imgMatrix[Matrix.MTRANS_X]).toInt()

    val drawable = imageView.drawable

    val imgWidth = (drawable.intrinsicWidth * imgMatrix[Matrix.MSCALE_X])
    val imgHeight = (drawable.intrinsicHeight * imgMatrix[Matrix.MSCALE_Y])

    val top = imgViewLeftTop[0] + imageView.paddingTop
    val left = imgViewLeftTop[1] + imageView.paddingStart
    return !RectF(
        left.toFloat(),
        top.toFloat(),
        (left + imgWidth),
        (top + imgHeight)
    ).contains(event.x, event.y)
}
