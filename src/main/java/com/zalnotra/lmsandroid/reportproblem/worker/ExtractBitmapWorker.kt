/*
 * Copies a picked content URI into app storage under filesDir/report_problem/ and, for video MIME
 * types, also reads the duration and saves one frame as a PNG thumbnail. create builds the
 * one-time request that carries the URI string and the MIME type. createWork reads them back and
 * calls getFile, which names the copy with getContentName and fills it with createFileFromStream.
 * A map step then runs MediaMetadataRetriever and saveThumb on the copy. The output data holds the
 * copy's path, a displayed-thumbnail path and the duration under the public EXTRA_ keys, for
 * whoever reads the finished work.
 */
package com.zalnotra.lmsandroid.reportproblem.worker

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import io.reactivex.Single
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlin.io.nameWithoutExtension

class ExtractBitmapWorker(context: Context, params: WorkerParameters) :
    RxWorker(context, params) {

    companion object {
        /**
         * The input keys are private, because only create writes them and only createWork reads
         * them, so requests must come from create.
         */
        private const val EXTRA_URI = "xURI"

        private const val EXTRA_MIMETYPE = "xMimeType"

        /**
         * The output keys are public so that observers of the finished work can read its result;
         * EXTRA_DURATION holds null for input that is not a video.
         */
        const val EXTRA_DISPLAYED_THUMBNAIL = "xDisplayedThumbnail"

        const val EXTRA_DURATION = "xDuration"

        const val EXTRA_UPLOAD_FILE_PATH = "xUploadFilePath"

        private const val DEFAULT_NAME = "file_"

        private const val VIDEO_THUMB_PREFIX_NAME = "thumb_"

        private const val VIDEO_THUMB_FILE_FORMAT = ".png"

        @JvmStatic
        fun create(uri: Uri, mimeType: String): OneTimeWorkRequest {
            // The work waits until storage is not low, since it writes a full copy of the content
            // and possibly a thumbnail as well.
            val constraints =
                Constraints.Builder().setRequiresStorageNotLow(true).build()

            return OneTimeWorkRequestBuilder<ExtractBitmapWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    30L,
                    TimeUnit.MILLISECONDS,
                )
                .setInputData(
                    workDataOf(
                        EXTRA_URI to uri.toString(),
                        EXTRA_MIMETYPE to mimeType,
                    )
                )
                .build()
        }
    }

    /**
     * A failed copy throws; getFile, its only caller, logs it and fails the work.
     */
    private fun createFileFromStream(inputStream: InputStream, destination: File) {
        FileOutputStream(destination).use { output ->
            val buffer = ByteArray(4 * 1024)
            var read: Int

            while (inputStream.read(buffer).also { read = it } > 0) {
                output.write(buffer, 0, read)
            }
            output.flush()
        }
    }

    /**
     * Builds the copy's file name from the provider's DISPLAY_NAME column, falling back to file_
     * followed by the current milliseconds when there is no cursor, no row or no usable name.
     */
    private fun getContentName(context: Context, uri: Uri): String {
        var ret: String? =
            DEFAULT_NAME + System.currentTimeMillis() // default name if error occurred
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        cursor?.let {
            val idx = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (it.moveToFirst()) {
                // File(name).name keeps only the last path segment, so a display name of
                // a/b/clip.mp4 yields clip.mp4 and stays inside dirRoot; an empty name, . or ..
                // falls back to the default.
                ret = it.getString(idx)?.let { name ->
                    File(name).name.takeIf { base -> base.isNotEmpty() && base != "." && base != ".." }
                        ?: ret
                } ?: ret
            }
            it.close()
        }
        // ret starts non-null and every assignment falls back to it, so the !! cannot throw.
        return ret!!
    }

    private fun getFile(uri: Uri, dirRoot: String): File {
        val file = File(dirRoot)
        if (!file.exists()) {
            file.mkdirs()
        }
        // dirRoot ends with a separator, so plain concatenation gives the full path; an existing
        // file of the same name is truncated and overwritten by the copy.
        val filename = dirRoot + getContentName(applicationContext, uri)
        val outputFile = File(filename)
        if (!outputFile.exists()) {
            outputFile.createNewFile()
        }

        // A failed open or copy is logged and thrown on, so the work fails and no empty or partial
        // file is handed on.
        try {
            val inputStream: InputStream =
                applicationContext.contentResolver.openInputStream(uri)
                    ?: throw FileNotFoundException(uri.toString())
            inputStream.use { createFileFromStream(it, outputFile) }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        return outputFile
    }

    /**
     * Saves the PNG into a video_thumb subfolder as thumb_ plus the base name, so clip.mp4 gives
     * thumb_clip.png; returns null if compress fails or any exception is caught, and that null
     * becomes the thumbnail path.
     */
    private fun saveThumb(bitmap: Bitmap, videoFileName: String?, rootDir: String): String? {
        var result: String? = null
        try {
            val dir = rootDir + "video_thumb" + File.separator
            val f = File(dir)
            if (!f.exists()) {
                f.mkdirs()
            }

            val fileName =
                dir + VIDEO_THUMB_PREFIX_NAME + (videoFileName
                    ?: System.currentTimeMillis()) + VIDEO_THUMB_FILE_FORMAT
            val file = File(fileName)

            if (!file.exists()) {
                file.createNewFile()
            }
            FileOutputStream(file).use { output ->
                val isSaved = bitmap.compress(Bitmap.CompressFormat.PNG, 90, output)
                if (isSaved) {
                    output.flush()

                    result = fileName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    override fun createWork(): Single<Result> {
        val uriStr = inputData.getString(EXTRA_URI)
            ?: return Single.just(Result.failure()) // if there's no input then just return

        val mimeType = inputData.getString(EXTRA_MIMETYPE)
            ?: return Single.just(Result.failure()) // if there's no mimetype in the data then just return

        // The copy runs inside fromCallable, so it happens on subscription on RxWorker's
        // background scheduler; any thrown exception errors the Single, which RxWorker turns into
        // a failed result.
        return Single.fromCallable {
            val rootDir =
                applicationContext.filesDir.absolutePath + File.separator + "report_problem" + File.separator
            val uri = Uri.parse(uriStr)
            val file = getFile(uri, rootDir)

            return@fromCallable Triple(file, rootDir, mimeType)
        }.map { (file, rootDir, _mimeType) ->
            // Extract thumbnail if it is a video file
            var durationInMs: Long? = null
            // Only MIME types that begin with video, such as video/mp4, get a retriever; every
            // other type goes to the null branch.
            val thumbnail: Bitmap? = if (_mimeType.startsWith("video")) {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(
                        applicationContext,
                        Uri.fromFile(file),
                    )
                    // The duration metadata is a string of milliseconds; it stays null if the key
                    // is absent.
                    durationInMs =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            ?.toLong()

                    // frameAtTime may return null, and a null frame sends the video down the
                    // file-path branch below.
                    retriever.frameAtTime
                } finally {
                    // release runs even when setDataSource throws, so native resources are freed
                    // before the error fails the work.
                    retriever.release()
                }
            } else {
                null
            }

            // For files that are not videos, the copied file itself is the displayed thumbnail;
            // for videos it is the saved PNG path, or null if saving failed.
            val thumbnailPath = if (thumbnail != null) {
                saveThumb(thumbnail, file.nameWithoutExtension, rootDir)
            } else {
                file.path
            }

            val output = workDataOf(
                EXTRA_UPLOAD_FILE_PATH to file.path,
                EXTRA_DISPLAYED_THUMBNAIL to thumbnailPath,
                EXTRA_DURATION to durationInMs,
            )
            Result.success(output)
        }
    }
}
