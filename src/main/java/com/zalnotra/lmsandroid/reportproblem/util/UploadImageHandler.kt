/*
 * Uploads a list of local images in parallel and reports their storage object keys through one
 * listener. Each path gets its own Observable that wraps the callback-based upload, subscribes on
 * an io thread and stores its key in a shared map keyed by path. Once every path has a key, the
 * whole map goes to onSuccess; each failed upload calls onFailure separately.
 */
package com.zalnotra.lmsandroid.reportproblem.util

import com.zalnotra.lmsandroid.reportproblem.aus.ILazAusListener
import com.zalnotra.lmsandroid.reportproblem.aus.LazAusFailResult
import com.zalnotra.lmsandroid.reportproblem.aus.LazAusManager
import com.zalnotra.lmsandroid.reportproblem.aus.LazAusSucResult
import com.zalnotra.lmsandroid.reportproblem.aus.LazAusUploadInfo
import com.zalnotra.lmsandroid.tools.LexLog
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class UploadImageHandler {
    companion object {
        const val UPLOAD_IMAGE_TAG = "Upload_image"
        private fun uploadPhoto(
            bizType: String,
            localPath: String,
            emitter: ObservableEmitter<String>
        ) {
            LexLog.d(UPLOAD_IMAGE_TAG, "localPath:$localPath")
            // Bridges the callback upload into the emitter: success emits the object key and
            // completes, and failure emits an error with a fixed message.
            LazAusManager.uploadImage(bizType, localPath, object : ILazAusListener {
                override fun onSuccess(
                    uploadInfo: LazAusUploadInfo,
                    result: LazAusSucResult
                ) {
                    try {
                        LexLog.d(UPLOAD_IMAGE_TAG, "uploadInfo-ossKey:${result.bizResult.ossObjectKey}")
                        LexLog.d(UPLOAD_IMAGE_TAG, "uploadInfo-fileUrl:${result.bizResult.ossBucketName}")
                        emitter.onNext(result.bizResult.ossObjectKey)
                        emitter.onComplete()
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }

                override fun onFailure(uploadInfo: LazAusUploadInfo, result: LazAusFailResult) {
                    emitter.onError(Throwable("upload failed, please try again later"))
                }
            })
        }

        fun uploadPhotos(
            bizType: String,
            imageUrls: List<String>?,
            resultListener: UploadResultListener
        ) {
            // A null or empty list fails at once instead of succeeding with an empty map.
            if (imageUrls == null || imageUrls.isEmpty()) {
                resultListener.onFailure("localPath file is null")
                return
            }
            // A plain HashMap is written by io threads, one per upload, under a lock on the map.
            val map: HashMap<String, String> = HashMap<String, String>()
            for (path in imageUrls) {
                Observable.create<String> { emitter ->
                    uploadPhoto(bizType, path, emitter)
                }.subscribeOn(Schedulers.io())
                    .subscribe({
                        // The size check shares the lock with the write, so only the upload that
                        // fills the last slot sees done as true. Duplicate paths share one map
                        // key, so the sizes never match and onSuccess is not called.
                        val done = synchronized(map) {
                            map[path] = it
                            imageUrls.size == map.size
                        }
                        // Listener callbacks run on the thread that delivered the upload result,
                        // with no switch to the main thread.
                        if (done) {
                            LexLog.d(UPLOAD_IMAGE_TAG, "uploadInfo-onSuccess-result:$map")
                            resultListener.onSuccess(map)
                        }
                    }, {
                        LexLog.e(UPLOAD_IMAGE_TAG, "uploadInfo-fail-result:${it.message}")
                        // Each failing path calls onFailure on its own, so several failures give
                        // several calls, and onSuccess never follows once any upload fails.
                        resultListener.onFailure(it.message ?: "upload fail")
                    })
            }
        }
    }

}
