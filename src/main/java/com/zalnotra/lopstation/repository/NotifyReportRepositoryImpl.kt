/*
 * Sends a problem report to StationApiService after writing every field to the debug log. It then
 * converts the response to a Result with toResult, without a mapper.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.api.StationApiService
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.util.toResult

import javax.inject.Inject

class NotifyReportRepositoryImpl @Inject constructor(
    private val apiService: StationApiService
) : NotifyReportRepository {
    override suspend fun notifyReportProblem(
        deviceId: String,
        timeReport: String,
        reasonDetails: String,
        appName: String,
        courierId: Long,
        accountId: String,
        venture: String
    ): Result<Any> {
        LexLog.d(
            TAG,
            "Notify log action deviceId = $deviceId, " +
                "timeReport = $timeReport, reasonDetails = $reasonDetails, " +
                "appName = $appName, courierId = $courierId, " +
                "accountId = $accountId, venture = $venture"
        )
        // Arguments go to the API in the order the interface declares them, so swapping two of the
        // String parameters here would still compile but send the wrong data.
        val response = apiService.notifyReportProblem(deviceId, timeReport, reasonDetails, appName, courierId, accountId, venture)
        return response.toResult()
    }

    companion object {
        private const val TAG = "NotifyReportRepository"
    }
}
