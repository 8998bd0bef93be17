/*
 * Turns the callback-based LogUploader into a suspending call with a time limit. upload() waits
 * for the complete callback and wraps its report in Result.Success. If no callback arrives in
 * time, the timeout is returned as Result.Error instead of being thrown.
 */
package com.zalnotra.lopstation.util

import com.zalnotra.lopstation.core.tlog.LogUploadCallback
import com.zalnotra.lopstation.core.tlog.LogUploader
import com.zalnotra.lopstation.core.tlog.UploadReportResult
import com.zalnotra.lopstation.model.Result

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class UploadLogHelperImpl @Inject constructor() : UploadLogHelper {

    companion object {
        //Five minutes timeout
        private const val UPLOAD_TIMEOUT = 300000L
    }

    override suspend fun upload(username: String, accountId: String): Result<UploadReportResult> = try {
        val result = withTimeout(UPLOAD_TIMEOUT) {
            // Cancellable so withTimeout can abandon the wait; a late resume after cancellation is
            // ignored.
            suspendCancellableCoroutine<UploadReportResult> { cont ->
                LogUploader.upload(username, accountId, object : LogUploadCallback {
                    override fun complete(result: UploadReportResult) {
                        cont.resume(result)
                    }
                })
            }
        }
        Result.Success(result)
    } catch (e : TimeoutCancellationException){
        Result.Error(e)
    }
}
