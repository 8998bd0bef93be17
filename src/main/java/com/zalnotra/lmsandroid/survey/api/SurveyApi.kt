/*
 * Declares the three survey mtop calls and lazily builds one shared implementation through
 * LazRetrofit. Each call takes a BaseRequest whose data field holds the JSON of a request object.
 */
package com.zalnotra.lmsandroid.survey.api

import com.zalnotra.lmsandroid.survey.api.request.BaseRequest
import com.zalnotra.lmsandroid.survey.api.response.DataResponse
import com.zalnotra.lmsandroid.survey.api.response.SurveyResponse
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.Body
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.GET
import com.zalnotra.lmsandroid.survey.network.mtop.retrofit.LazRetrofit
import com.zalnotra.lmsandroid.survey.network.mtop.retrofit.MCall

/**
 * Each api name is this prefix, a dot and the method name, for example
 * mtop.com.alibaba.logistics.lexsurvey.getSurvey.
 */
private const val API_PREFIX = "mtop.com.alibaba.logistics.lexsurvey"
internal interface SurveyApi {

    @GET(api = "$API_PREFIX.getSurveyByContext", version = "1.0")
    fun getSurveyByContext(@Body request: BaseRequest?): MCall<DataResponse<SurveyResponse>>

    @GET(api = "$API_PREFIX.getSurvey", version = "1.0")
    fun getQuestions(@Body request: BaseRequest?): MCall<DataResponse<SurveyResponse>>

    @GET(api = "$API_PREFIX.submitAnswer", version = "1.0")
    fun submitAnswer(@Body request: BaseRequest?): MCall<DataResponse<Any>>

    companion object {

        @Volatile
        private var instance: SurveyApi? = null

        fun instance(): SurveyApi {
            val clazz = SurveyApi::class.java
            // Double-checked locking: once the instance is built, the unlocked check skips the
            // lock. The second check inside the lock stops two threads from both creating it.
            if (null == instance) {
                synchronized(clazz) {
                    if (null == instance) {
                        instance = LazRetrofit.create(clazz)
                    }
                }
            }
            return checkNotNull(instance)
        }
    }
}
