/*
 * Declares the remote POST call that submits a wrapped problem report and hands out one lazily
 * built shared client for it. Callers get the client from instance() and pass a BaseRequest, and
 * the response body is left untyped as Any.
 */
package com.zalnotra.lmsandroid.reportproblem.api

import com.zalnotra.lmsandroid.survey.network.mtop.annotation.Body
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.POST
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.LazRetrofit
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.MCall
import com.zalnotra.lmsandroid.reportproblem.api.request.BaseRequest

interface ReportProblemNotifyService {

    @POST(api = "mtop.com.alibaba.logistics.lex.ReportProblem", version = "1.0")
    fun reportProblem(@Body request: BaseRequest): MCall<Any>

    companion object {
        private const val REPORT_PROBLEM_PREFIX = "mtop.com.alibaba.logistics.lex"
        // Volatile so that a thread which skips the lock in instance() still sees a fully
        // published client.
        @Volatile
        private var instance: ReportProblemNotifyService? = null

        fun instance(): ReportProblemNotifyService {
            if (instance == null) {
                synchronized(ReportProblemNotifyService::class.java) {
                    if (instance == null) {
                        instance = LazRetrofit.create(ReportProblemNotifyService::class.java)
                    }
                }
            }
            return checkNotNull(instance)
        }
    }
}
