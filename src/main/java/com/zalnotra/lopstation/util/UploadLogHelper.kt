/*
 * Suspending contract for uploading logs for a user and account, wrapped in a Result.
 */
package com.zalnotra.lopstation.util

import com.zalnotra.lopstation.core.tlog.UploadReportResult
import com.zalnotra.lopstation.model.Result

interface UploadLogHelper {

    suspend fun upload(username: String, accountId: String): Result<UploadReportResult>
}
