/*
 * Declares the one suspending call that reports a courier's problem to the backend and returns its
 * outcome as a Result.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.model.Result

interface NotifyReportRepository {
    suspend fun notifyReportProblem(
        deviceId: String,
        timeReport: String,
        reasonDetails: String,
        appName: String,
        courierId: Long,
        accountId: String,
        venture: String
    ): Result<Any>
}
