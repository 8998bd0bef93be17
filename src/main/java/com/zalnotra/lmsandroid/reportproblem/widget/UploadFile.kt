/*
 * Media picked for a report: the path to upload plus an optional thumbnail, with Video adding a
 * nullable duration; data-class equality compares all fields.
 */
package com.zalnotra.lmsandroid.reportproblem.widget

import android.graphics.Bitmap

sealed class UploadFile(
    open val uploadPath: String,
    open val displayedBitmap: Bitmap?
) {
    data class Image(
        override val uploadPath: String,
        override val displayedBitmap: Bitmap?
    ) : UploadFile(uploadPath, displayedBitmap)

    data class Video(
        override val uploadPath: String,
        override val displayedBitmap: Bitmap?,
        val duration: Long?
    ) : UploadFile(uploadPath, displayedBitmap)
}
