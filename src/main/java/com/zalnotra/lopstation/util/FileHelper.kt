/*
 * Downloads files into app-private storage and copies them into the public Downloads folder.
 * downloadFile builds the path <filesDir>/<dirName>/<fileName>.<format>, creating the directory if
 * needed. It replaces any existing file, streams the URL into it and returns the path, or "" on
 * failure. saveFileToExternalStorage copies an internal file to Downloads through MediaStore on
 * Android Q and later, and by a direct file copy on older versions. cleanAwbFiles removes the
 * whole default "awb" directory, including every file downloaded there with the default dirName.
 */
package com.zalnotra.lopstation.util

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.zalnotra.lmsandroid.tools.LexLog
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileHelper @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        const val TAG = "FileHelper"
        const val AWB_DIR_NAME = "awb"

        private const val PDF_FORMAT = "pdf"
    }

    /**
     * Creates the directory as a side effect and ignores the result of mkdirs. Example: "A1",
     * "awb" and "pdf" give <filesDir>/awb/A1.pdf.
     */
    private fun getAbsolutePath(fileName: String, dirName: String, format: String): String {
        val filesDir = context.filesDir
        val dirPath = filesDir.absolutePath + File.separator + dirName

        // Check the directory and create
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        return dirPath + File.separator + "$fileName.$format"
    }

    /**
     * Needs API 29 because RELATIVE_PATH and MediaStore.Downloads exist only from Q. The MIME type
     * is always PDF, whatever format the source file has.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveFileUsingMediaStore(externalFileName: String, internalFilePath: String) {
        val resolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, externalFileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        // insert returns null when no row can be created, and the thrown exception reaches the
        // caller of saveFileToExternalStorage.
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            ?: throw IllegalStateException("Cannot insert value into table of EXTERNAL_CONTENT_URI")

        val internalFile = File(internalFilePath)

        // use closes both streams even when the copy throws. The !! throws if openOutputStream
        // gives no stream.
        internalFile.inputStream().use { input ->
            resolver.openOutputStream(uri).use { output ->
                input.copyTo(output!!, bufferSize = DEFAULT_BUFFER_SIZE)
            }
        }
    }

    /**
     * Failures are only logged, so callers cannot tell whether the directory was removed.
     */
    fun cleanAwbFiles() {
        val filesDir = context.filesDir
        val dirPath = filesDir.absolutePath + File.separator + AWB_DIR_NAME

        try {
            val dir = File(dirPath)
            if (dir.exists()) {
                dir.deleteRecursively()
            }
        } catch (e: Exception) {
            LexLog.e(TAG, "Clean AWB failed", e)
        }
    }

    /**
     * Only the network copy runs on Dispatchers.IO. Building the path, creating the directory and
     * deleting the old file run on the caller's dispatcher.
     */
    suspend fun downloadFile(
        url: String,
        fileName: String,
        dirName: String = AWB_DIR_NAME,
        format: String = PDF_FORMAT
    ): String {
        val absolutePath = getAbsolutePath(fileName, dirName, format)

        return try {
            val file = File(absolutePath)
            // The file may have been existed in cache, delete it first
            if (file.exists()) {
                file.delete()
            }
            // Download file
            withContext(Dispatchers.IO) {
                URL(url).openStream().use { stream ->
                    FileOutputStream(file).use { output ->
                        stream.copyTo(output)
                    }
                }
            }

            absolutePath
        } catch (t: Throwable) {
            LexLog.e(TAG, "Download file failed: ${t.stackTraceToString()}")
            File(absolutePath).deleteOnExit()
            // Rethrowing keeps cancellation working for the calling coroutine instead of turning
            // it into an ordinary failure result.
            if (t is CancellationException) throw t
            // An empty string is the only failure signal, so callers must check for it before
            // using the path.
            return ""
        }
    }

    /**
     * Runs blocking IO on the calling thread, and exceptions from either branch propagate. Below Q
     * an existing file of the same name is overwritten, while on Q and later each call inserts a
     * new Downloads entry.
     */
    fun saveFileToExternalStorage(
        internalFilePath: String,
        externalFileName: String
    ) {
        // Save the internal file to download folder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveFileUsingMediaStore(externalFileName, internalFilePath)
        } else {
            val externalStorage =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val externalFile = File(externalStorage, externalFileName)
            val internalFile = File(internalFilePath)
            internalFile.copyTo(externalFile, overwrite = true)
        }
    }
}
