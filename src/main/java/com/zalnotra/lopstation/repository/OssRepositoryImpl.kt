/*
 * Uploads a file through the LazAusManager singleton and exposes its callback-based result as a
 * suspend call. uploadFile suspends until one of the listener's callbacks resumes the coroutine.
 * Success returns the LazAusSucResult, while cancel, wait and failure all throw a LazAusException
 * that carries the upload info.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.core.aus.ILazAusListener
import com.zalnotra.lopstation.core.aus.LazAusException
import com.zalnotra.lopstation.core.aus.LazAusFailResult
import com.zalnotra.lopstation.core.aus.LazAusManager
import com.zalnotra.lopstation.core.aus.LazAusSucResult
import com.zalnotra.lopstation.core.aus.LazAusUploadInfo

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class OssRepositoryImpl @Inject constructor() : OssRepository {

    override suspend fun uploadFile(filePath: String): LazAusSucResult = suspendCoroutine { continuation ->
        LazAusManager.instance.uploadFile(BIZ_TYPE, filePath, "", object : ILazAusListener {
            override fun onCancel(uploadInfo: LazAusUploadInfo) {
                LexLog.e(TAG, "LazAusManager: onCancel | $uploadInfo")
                // A cancel carries no failure details, so an all-null LazAusFailResult fills the
                // exception's result slot.
                continuation.resumeWithException(LazAusException(uploadInfo, LazAusFailResult(null, null, null)))
            }

            override fun onFailure(uploadInfo: LazAusUploadInfo, result: LazAusFailResult) {
                LexLog.e(TAG, "LazAusManager: onFailure | $uploadInfo | $result")
                continuation.resumeWithException(LazAusException(uploadInfo, result))
            }

            override fun onSuccess(uploadInfo: LazAusUploadInfo, result: LazAusSucResult) {
                LexLog.i(TAG, "LazAusManager: onSuccess | $uploadInfo | $result")
                continuation.resume(result)
            }

            // A waiting upload is not awaited further, and the caller gets the same exception as
            // for a cancel.
            override fun onWait(uploadInfo: LazAusUploadInfo) {
                LexLog.e(TAG, "LazAusManager: onWait | $uploadInfo")
                continuation.resumeWithException(LazAusException(uploadInfo, LazAusFailResult(null, null, null)))
            }

        })
    }

    companion object {
        private const val TAG = "OSSRepository"
        /**
         * Business type tag sent with every upload, passed to LazAusManager as the first argument.
         */
        private const val BIZ_TYPE = "logistics-station"
    }
}
