/*
 * Downloads files from a URL into a folder under the app's private files directory and copies them
 * out to the public Downloads area. downloadFile gets its target path from getAbsolutePath, which
 * also creates the folder. It then streams the URL into that path and returns the path, or an
 * empty string on any failure. saveFileToExternalStorage takes such a path and uses MediaStore on
 * Android 10 and later, or a direct file copy below that. cleanAwbFiles clears the default folder
 * all at once.
 */
package com.zalnotra.lmsandroid.printer.utils

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileHelper @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Builds root/dirName/fileName.format. For example, fileName "123" with the defaults gives
     * <filesDir>/awb/123.pdf. The directory is created here so that the later FileOutputStream has
     * a parent folder to write into.
     */
    private fun getAbsolutePath(
        fileName: String, dirName: String, format: String
    ): String {

        val root = context.filesDir.absolutePath

        val archiveDir = File("$root${File.separator}${dirName}")
        if (!archiveDir.exists()) {
            archiveDir.mkdirs()
        }

        return "$root${File.separator}${dirName}${File.separator}${fileName}.${format}"
    }

    suspend fun downloadFile(
        url: String,
        fileName: String,
        dirName: String = AWB_DIR_NAME,
        format: String = PDF_FORMAT
    ): String {
        val path = getAbsolutePath(fileName, dirName, format)

        // Every Throwable except cancellation, including a malformed URL or a network error,
        // becomes an empty-string result, so callers check for "" instead of catching.
        return try {
            val file = File(path)
            if(file.exists()) { file.delete() }
            // The network read and the disk write run on the IO dispatcher, and use closes both
            // streams even when the copy throws.
            withContext(Dispatchers.IO) {
                URL(url).openStream().use { inputStream ->
                    FileOutputStream(file).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            }
            path
        } catch (e: Throwable) {
            File(path).deleteOnExit()
            if (e is CancellationException) throw e
            ""
        }
    }

    /**
     * Deletes the whole default folder and every file in it, whatever names were downloaded into
     * it; exceptions are swallowed.
     */
    fun cleanAwbFiles() {
        val awbFolder = File(context.filesDir.absolutePath + File.separator + AWB_DIR_NAME)
        try {
            if (awbFolder.exists()) { awbFolder.deleteRecursively() }
        } catch (e: Exception) {
        }
    }

    /**
     * Below Android 10 this writes straight into the public Downloads directory, overwriting a
     * file with the same name; copy errors reach the caller.
     */
    fun saveFileToExternalStorage(internalFilePath: String, externalFileName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveFileUsingMediaStore(externalFileName, internalFilePath)
        } else {
            val downloadsDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            var destinationFile = File(downloadsDir, externalFileName)
            val sourceFile = File(internalFilePath)

            sourceFile.copyTo(destinationFile, overwrite = true)
        }
    }

    /**
     * Inserts a new Downloads entry with a PDF mime type and then streams the internal file into
     * the returned URI; a failed insert throws IllegalStateException.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveFileUsingMediaStore(externalFileName: String, internalFilePath: String) {
        val resolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, externalFileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            ?: throw IllegalStateException("Cannot insert value into table of EXTERNAL_CONTENT_URI")

        val sourceFile = File(internalFilePath)

        FileInputStream(sourceFile).use { inputStream ->
            resolver.openOutputStream(uri).use { outputStream ->
                inputStream.copyTo(outputStream!!, bufferSize = 8192)
            }
        }
    }

    /**
     * PDF_FORMAT and AWB_DIR_NAME are the defaults of downloadFile, and AWB_DIR_NAME also fixes
     * the folder that cleanAwbFiles removes.
     */
    companion object {
        private const val PDF_FORMAT = "pdf"
        const val AWB_DIR_NAME = "awb"
        const val TAG = "FileHelper"
    }
}
