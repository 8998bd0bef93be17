/*
 * Describes the chat and ticket operations as suspend functions that take plain arguments instead
 * of a request object. Each returns the BaseResponse wrapper around the same payload types ChatApi
 * uses, so callers can check its error.
 */
package com.zalnotra.lopstation.api

import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse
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
import com.zalnotra.lopstation.model.TicketStatus

interface ChatApiService {

    suspend fun getMyInfo(): BaseResponse<DataResponse<UserInfoResponse>>

    suspend fun getUserInfo(code: String): BaseResponse<DataResponse<UserInfoResponse>>

    suspend fun getQuestions(): BaseResponse<DataResponse<List<QuestionResponse>>>

    suspend fun getAnswer(questionCode: String): BaseResponse<DataResponse<AnswerResponse>>

    /**
     * Only the issue code and description are required; the issue type, sub-type and photo list
     * may be null.
     */
    suspend fun createTicket(issueCode: String,
                             description: String,
                             issueTypeCode: String?,
                             subIssueTypeValue: String?,
                             photos: List<String>?): BaseResponse<Any>

    suspend fun closeTicket(requestRef: String): BaseResponse<Any>

    /**
     * Takes a list of statuses, a page number and a from/to window given as Long values.
     */
    suspend fun getTickets(statuses: List<TicketStatus>, page: Int, showFrom: Long, showTo: Long): BaseResponse<PaginateResponse<TicketResponse>>

    suspend fun getTicketDetails(reqId: String): BaseResponse<DataResponse<TicketResponse>>

    /**
     * Counts tickets inside the same kind of from/to window that getTickets takes.
     */
    suspend fun getTicketCount(showFrom: Long, showTo: Long): BaseResponse<DataResponse<TicketCountResponse>>

    suspend fun getMasterData(): BaseResponse<DataResponse<MasterDataResponse>>

    suspend fun getMqttToken(): BaseResponse<DataResponse<List<MqttTokenResponse>>>

    /**
     * The cursor is nullable, so a call can be made without a cursor.
     */
    suspend fun searchMessage(threadCode: String, cursor: Long?): BaseResponse<PaginateResponse<ChatResponse>>

    suspend fun sendMessage(threadCode: String, content: String): BaseResponse<DataResponse<SendMessageResponse>>

    /**
     * Sends a stored key as a string instead of the image data itself.
     */
    suspend fun sendPhoto(threadCode: String, ossKey: String): BaseResponse<DataResponse<SendMessageResponse>>

    /**
     * Both marking calls take a thread code and a list of message codes.
     */
    suspend fun markAsReceived(threadCode: String, messageCodes: List<String>): BaseResponse<Any>

    suspend fun markAsRead(threadCode: String, messageCodes: List<String>): BaseResponse<Any>
}
