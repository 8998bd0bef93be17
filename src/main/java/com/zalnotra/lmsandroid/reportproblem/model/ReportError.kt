/*
 * Turns error code strings into typed report errors, each of which keeps its code. Only upstream
 * failures carry extra data, the trace id and message; the other three are singletons.
 */
package com.zalnotra.lmsandroid.reportproblem.model

sealed class ReportError(val code: String) {
    object LogNotFound : ReportError(LOG_NOT_FOUND)
    object NoInternet : ReportError(NO_INTERNET)
    object NetworkUnstable : ReportError(NETWORK_UNSTABLE)
    class UpstreamError(val traceId: String?, val errorMessage: String?) : ReportError(UPSTREAM_ERROR)

    companion object {
        private const val LOG_NOT_FOUND = "log-not-found"
        private const val NO_INTERNET = "no-internet"
        private const val NETWORK_UNSTABLE = "network-unstable"
        private const val UPSTREAM_ERROR = "upstream-error"

        /**
         * Example: ("no-internet", "t1", "x") gives NoInternet and drops the extra fields. A null
         * or unknown code throws rather than falling back.
         */
        fun fromErrorCode(code: String?, traceId: String?, messageFromUpstream: String?): ReportError =
            when (code) {
                LOG_NOT_FOUND -> LogNotFound
                UPSTREAM_ERROR -> UpstreamError(traceId, messageFromUpstream)
                NO_INTERNET -> NoInternet
                NETWORK_UNSTABLE -> NetworkUnstable
                else -> {
                    throw IllegalStateException("wrong error code provided for ReportError")
                }
            }
    }
}
