/*
 * Turns a stored state string and error fields into a typed report state. Created, Generated and
 * Successful ignore the error fields. Failed builds its ReportError through
 * ReportError.fromErrorCode, so a failed state with a missing or unknown code throws there. The
 * LogEntity overload just forwards that row's columns.
 */
package com.zalnotra.lmsandroid.reportproblem.model

import com.zalnotra.lmsandroid.reportproblem.database.LogEntity

sealed class ReportState(val state: String) {
    object Created : ReportState(CREATED)
    object Generated : ReportState(GENERATED)
    object Successful : ReportState(SUCCESSFUL)
    class Failed(val reportError: ReportError) : ReportState(FAILED)

    companion object {
        const val CREATED = "created"
        const val GENERATED = "generated"
        const val SUCCESSFUL = "successful"
        const val FAILED = "failed"

        /**
         * Example: ("failed", "no-internet", null, null) gives Failed(NoInternet). Any state
         * string outside the four constants throws.
         */
        fun fromState(state: String, errorCode: String?, traceId: String?, messageFromMtop: String?): ReportState =
            when (state) {
                CREATED -> Created
                GENERATED -> Generated
                SUCCESSFUL -> Successful
                FAILED -> Failed(ReportError.fromErrorCode(errorCode, traceId, messageFromMtop))
                else -> throw IllegalStateException("wrong state provided for ReportState")
            }

        fun fromState(logEntity: LogEntity): ReportState =
            fromState(
                state = logEntity.state,
                errorCode = logEntity.errorCode,
                traceId = logEntity.traceId,
                messageFromMtop = logEntity.mtopErrorMessage,
            )
    }
}
