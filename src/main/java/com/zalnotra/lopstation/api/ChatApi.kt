/*
 * Declares the chat and support-ticket endpoints as mtop calls. Each method's annotation gives an
 * API name and version, and every request is a BaseRequest sent as the body. Each call returns an
 * MCall typed to its response wrapper. A single proxy is created lazily through LazRetrofit and
 * shared through instance().
 */
package com.zalnotra.lopstation.api

import com.zalnotra.lmsandroid.survey.network.mtop.annotation.Body
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.POST
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.LazRetrofit
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.MCall
import com.zalnotra.lopstation.api.request.BaseRequest
import com.zalnotra.lopstation.api.response.AnswerResponse
import com.zalnotra.lopstation.api.response.ChatResponse
import com.zalnotra.lmsandroid.survey.api.response.DataResponse
import com.zalnotra.lopstation.api.response.MasterDataResponse
import com.zalnotra.lopstation.api.response.MqttTokenResponse
import com.zalnotra.lopstation.api.response.PaginateResponse
import com.zalnotra.lopstation.api.response.QuestionResponse
import com.zalnotra.lopstation.api.response.SendMessageResponse
import com.zalnotra.lopstation.api.response.TicketCountResponse
import com.zalnotra.lopstation.api.response.TicketResponse
import com.zalnotra.lopstation.api.response.UserInfoResponse

interface ChatApi {

    @POST(api = "mtop.lazada.logistics.chat.station.user.me", version = "1.0")
    fun getMyInfo(@Body request: BaseRequest): MCall<DataResponse<UserInfoResponse>>

    @POST(api = "mtop.lazada.logistics.chat.station.user.get", version = "1.0")
    fun getUserInfo(@Body request: BaseRequest): MCall<DataResponse<UserInfoResponse>>

    @POST(api = "mtop.lazada.logistics.chat.station.agent.faq.list", version = "1.0")
    fun getQuestions(@Body request: BaseRequest): MCall<DataResponse<List<QuestionResponse>>>

    @POST(api = "mtop.lazada.logistics.chat.station.agent.faq.answer", version = "1.0")
    fun getAnswer(@Body request: BaseRequest): MCall<DataResponse<AnswerResponse>>

    /**
     * Ticket creation and closing return an untyped body, so callers get no typed data back.
     */
    @POST(api = "mtop.lazada.logistics.chat.station.agent.createTicket", version = "1.0")
    fun createTicket(@Body request: BaseRequest): MCall<Any>

    @POST(api = "mtop.lazada.logistics.chat.station.agent.closeTicket", version = "1.0")
    fun closeTicket(@Body reques: BaseRequest): MCall<Any>

    /**
     * Ticket search and message search return paginated results rather than a single DataResponse.
     */
    @POST(api = "mtop.lazada.logistics.chat.station.agent.tickets.search", version = "1.0")
    fun getTickets(@Body request: BaseRequest): MCall<PaginateResponse<TicketResponse>>

    @POST(api = "mtop.lazada.logistics.chat.station.agent.ticketDetail", version = "1.0")
    fun getTicketDetails(@Body request: BaseRequest): MCall<DataResponse<TicketResponse>>

    @POST(api = "mtop.lazada.logistics.chat.station.agent.tickets.summary", version = "1.0")
    fun getTicketCount(@Body request: BaseRequest): MCall<DataResponse<TicketCountResponse>>

    @POST(api = "mtop.lazada.logistics.chat.station.agent.getMasterData", version = "1.0")
    fun getMasterData(@Body request: BaseRequest): MCall<DataResponse<MasterDataResponse>>

    /**
     * The token response is a list, so more than one token may come back.
     */
    @POST(api = "mtop.lazada.logistics.chat.station.agent.getMQTTToken", version = "1.0")
    fun getMqttToken(@Body request: BaseRequest): MCall<DataResponse<List<MqttTokenResponse>>>

    @POST(api = "mtop.lazada.logistics.chat.station.agent.searchMessage", version = "1.0")
    fun searchMessage(@Body request: BaseRequest): MCall<PaginateResponse<ChatResponse>>

    @POST(api = "mtop.lazada.logistics.chat.station.thread.sendMessage", version = "1.0")
    fun sendMessage(@Body request: BaseRequest): MCall<DataResponse<SendMessageResponse>>

    @POST(api = "mtop.lazada.logistics.chat.station.thread.sendAttachment", version = "1.0")
    fun sendPhoto(@Body request: BaseRequest): MCall<DataResponse<SendMessageResponse>>

    /**
     * Marking as received and as read use separate endpoints and return untyped bodies.
     */
    @POST(api = "mtop.lazada.logistics.chat.station.message.markReceived", version = "1.0")
    fun markAsReceived(@Body request: BaseRequest): MCall<Any>

    @POST(api = "mtop.lazada.logistics.chat.station.message.markRead", version = "1.0")
    fun markAsRead(@Body request: BaseRequest): MCall<Any>

    companion object {
        private const val API_PREFIX = "mtop.lazada.logistics.chat.station"

        // Volatile so that a proxy set under the lock is seen by threads that read it without the
        // lock.
        @Volatile
        private var instance: ChatApi? = null
        // Double-checked: the first read skips locking once the proxy exists, and the second read
        // inside the lock stops two threads from each creating one. checkNotNull throws
        // IllegalStateException if the result is still null.
        fun instance(): ChatApi = checkNotNull(instance ?: synchronized(ChatApi::class.java) {
            instance ?: LazRetrofit.create(ChatApi::class.java).also {
                instance = it
            }
        })
    }
}
