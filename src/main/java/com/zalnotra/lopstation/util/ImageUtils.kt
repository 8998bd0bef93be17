/*
 * Loads image strings into ImageViews through Phenix and saves bitmaps as JPEG files at quality
 * 70.
 */
package com.zalnotra.lopstation.util

import android.graphics.Bitmap
import android.widget.ImageView
import com.zalnotra.lmsandroid.tools.LexLog
import com.taobao.phenix.intf.Phenix
import com.taobao.phenix.request.SchemeInfo
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {

        private const val PREFIX_HTTP = "http"
        private const val COMPRESS_QUALITY = 70
        private const val LOCAL_IMAGE_MARK = "IMG_"
        private const val TAG = "ImageUtils"

        /**
         * Chooses the source by its shape. Anything starting with "http" (https included) loads as
         * a URL. A string containing "IMG_" after its first character, such as
         * "/data/x/IMG_1.jpg", loads as a local file. Any other non-blank string loads as base64
         * WebP data, so a bare "IMG_1.jpg" at index 0 takes that branch. A blank string loads
         * nothing.
         */
        fun loadImageUrl(imageUrl: String, imageView: ImageView) {
            if (imageUrl.startsWith(PREFIX_HTTP)) {
                Phenix.instance().load(imageUrl).into(imageView)
            } else if (imageUrl.indexOf(LOCAL_IMAGE_MARK) > 0) {
                Phenix.instance().load(SchemeInfo.wrapFile(imageUrl)).into(imageView)
            } else if (imageUrl.isNotBlank()) {
                Phenix.instance().load("data:image/webp;base64,$imageUrl").into(imageView)
            }
        }

        /**
         * Returns null when the path is empty or the bitmap is recycled, "" when writing fails,
         * and the written file path otherwise.
         */
        fun saveBitmap(path: String, fileName: String?, bitmap: Bitmap): String? {
            if (path.isNotEmpty() && !bitmap.isRecycled) {
                val filePath = File(path)
                if (!filePath.exists()) {
                    // mkdir creates only the last directory level, not missing parents.
                    filePath.mkdir()
                }
                val name = if (!fileName.isNullOrEmpty()) fileName else System.currentTimeMillis().toString()
                // The name is appended without a separator or extension, so path must end with
                // one. For example, "/a/b/" and "42" give "/a/b/42".
                val filePahString = "$path$name"
                try {
                    BufferedOutputStream(FileOutputStream(filePahString)).use { bos ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, bos)
                        bos.flush()
                    }
                } catch (e: IOException) {
                    LexLog.e(TAG, "Save bitmap failed", e)
                    return ""
                }
                return filePahString
            }
            return null
        }
}
