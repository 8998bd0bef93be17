/*
 * Declares the notification endpoints as annotated methods that LazRetrofit turns into an
 * implementation. Each takes a BaseRequestV2 body and returns an MCall for the caller to execute.
 * The companion builds that implementation once and hands the same instance to every later caller.
 */
package com.zalnotra.lopstation.api

import com.zalnotra.lmsandroid.survey.network.mtop.annotation.Body
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.POST
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.LazRetrofit
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.MCall
import com.zalnotra.lopstation.api.request.BaseRequestV2
import com.zalnotra.lmsandroid.survey.api.response.DataResponse
import com.zalnotra.lopstation.api.response.PaginateResponse
import com.zalnotra.lopstation.api.response.notification.NotificationResponse

interface NotificationApi {

    /**
     * Only this endpoint uses the older API_PREFIX, so its name resolves to
     * mtop.logistics.notificationfacade.registerToken; the rest resolve under
     * mtop.logistics.notification.v2.
     */
    @POST(
        api = "$API_PREFIX.registerToken",
        version = "1.0",
    )
    fun registerToken(
        @Body
        request: BaseRequestV2,
    ): MCall<Any>

    @POST(
        api = "$API_PREFIX_V2.inApp.search",
        version = "1.0",
    )
    fun search(
        @Body
        request: BaseRequestV2,
    ): MCall<PaginateResponse<NotificationResponse>>

    @POST(
        api = "$API_PREFIX_V2.inApp.detail",
        version = "1.0",
    )
    fun getDetails(
        @Body
        request: BaseRequestV2,
    ): MCall<DataResponse<NotificationResponse>>

    @POST(
        api = "$API_PREFIX_V2.inApp.batchMarkReceived",
        version = "1.0",
    )
    fun batchMarkReceived(
        @Body
        request: BaseRequestV2,
    ): MCall<Any>

    @POST(
        api = "$API_PREFIX_V2.inApp.batchMarkRead",
        version = "1.0",
    )
    fun batchMarkRead(
        @Body
        request: BaseRequestV2,
    ): MCall<Any>

    @POST(
        api = "$API_PREFIX_V2.notificationResponse.create",
        version = "1.0",
    )
    fun ackNotification(
        @Body
        request: BaseRequestV2,
    ): MCall<Any>

    companion object {
        private const val API_PREFIX = "mtop.logistics.notificationfacade"
        private const val API_PREFIX_V2 = "mtop.logistics.notification.v2"

        // @Volatile lets the unsynchronized first read in instance() see a value that another
        // thread wrote inside the lock.
        @Volatile
        private var instance: NotificationApi? = null

        fun instance(): NotificationApi {
            // Double-checked creation: the fast path skips the lock once the instance is set, and
            // the second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            return instance ?: synchronized(NotificationApi::class.java) {
                if (instance == null) {
                    instance = LazRetrofit.create(NotificationApi::class.java)
                }
                // This return exits instance() directly from inside the synchronized block;
                // checkNotNull is needed only because the field's type is nullable.
                return checkNotNull(instance)
            }
        }
    }
}
