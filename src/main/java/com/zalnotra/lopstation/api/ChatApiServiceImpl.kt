/*
 * Adapts chat and support-ticket operations to ChatApi. Each method copies its arguments into a
 * freshly built request object, wraps that in BaseRequest.of, calls the matching ChatApi method
 * and awaits the returned call through executeAsync on the injected IO dispatcher. The only state
 * is the two constructor dependencies, so methods share nothing between calls and need no
 * particular call order. Return types are not declared here; they are inferred from ChatApi and
 * executeAsync.
 */
package com.zalnotra.lopstation.api

import com.zalnotra.lopstation.api.request.Attachment
import com.zalnotra.lopstation.api.request.BaseRequest
import com.zalnotra.lopstation.api.request.ChangeMessageStatusRequest
import com.zalnotra.lopstation.api.request.CreateTicketRequest
import com.zalnotra.lopstation.api.request.FAQRequest
import com.zalnotra.lopstation.api.request.Filter
import com.zalnotra.lopstation.api.request.GetTicketsRequest
import com.zalnotra.lopstation.api.request.GetUserInfoRequest
import com.zalnotra.lopstation.api.request.MessageFilterRequest
import com.zalnotra.lopstation.api.request.MessagePageRequest
import com.zalnotra.lopstation.api.request.PageRequest
import com.zalnotra.lopstation.api.request.SearchMessagesRequest
import com.zalnotra.lopstation.api.request.SendMessageRequest
import com.zalnotra.lopstation.api.request.SendPhotoRequest
import com.zalnotra.lopstation.api.request.SupportRequest
import com.zalnotra.lopstation.api.request.TicketDetailsRequest
import com.zalnotra.lopstation.model.TicketStatus
import com.zalnotra.lopstation.util.IoDispatcher
import com.zalnotra.lopstation.util.executeAsync
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class ChatApiServiceImpl @Inject constructor(
    private val chatApi: ChatApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ChatApiService {
    companion object {
        /**
         * Fixed page size used only by getTickets, so callers choose just the page number; page 3
         * is requested as currentPage 3 with pageSize 100. searchMessage pages by cursor and does
         * not use it.
         */
        private const val DEFAULT_PAGE_SIZE = 100
    }

    override suspend fun closeTicket(
        requestRef: String,
    ) = chatApi.closeTicket(BaseRequest.of(TicketDetailsRequest().also {
        // closeTicket sends the same TicketDetailsRequest shape as getTicketDetails, naming the
        // ticket only by requestRef; only the endpoint called differs.
        it.requestRef = requestRef
    })).executeAsync(ioDispatcher)

    override suspend fun createTicket(
        issueCode: String,
        description: String,
        issueTypeCode: String?,
        subIssueTypeValue: String?,
        photos: List<String>?
    ) = chatApi.createTicket(
        BaseRequest.of(
            CreateTicketRequest().also {
                it.issueCode = issueCode
                it.description = description
                it.issueTypeCode = issueTypeCode
                it.subIssueTypeValue = subIssueTypeValue
                // Each photo key becomes one Attachment carrying it as ossObjectKey, so ["a", "b"]
                // yields two attachments. A null photos list leaves attachments null through the
                // safe calls, while an empty list gives an empty mutable list.
                it.attachments = photos?.map { photo -> Attachment().also { a -> a.ossObjectKey = photo } }?.toMutableList()
            },
        ),
    ).executeAsync(ioDispatcher)

    override suspend fun getAnswer(
        questionCode: String,
    ) = chatApi.getAnswer(BaseRequest.of(FAQRequest().also {
        it.questionCode = questionCode
    })).executeAsync(ioDispatcher)

    /**
     * This and the next three endpoints take no input and send a new, empty SupportRequest on
     * every call.
     */
    override suspend fun getMasterData() =
        chatApi.getMasterData(BaseRequest.of(SupportRequest())).executeAsync(ioDispatcher)

    override suspend fun getMqttToken() =
        chatApi.getMqttToken(BaseRequest.of(SupportRequest())).executeAsync(ioDispatcher)

    override suspend fun getMyInfo() =
        chatApi.getMyInfo(BaseRequest.of(SupportRequest())).executeAsync(ioDispatcher)

    override suspend fun getQuestions() =
        chatApi.getQuestions(BaseRequest.of(SupportRequest())).executeAsync(ioDispatcher)

    /**
     * Only the time window is set; unlike getTickets, no statuses filter and no page are sent.
     */
    override suspend fun getTicketCount(showFrom: Long, showTo: Long) = chatApi.getTicketCount(
        BaseRequest.of(
            GetTicketsRequest().also { ticketsRequest ->
                ticketsRequest.filter = Filter().also { filter ->
                    filter.showFrom = showFrom
                    filter.showTo = showTo
                }
            },
        ),
    ).executeAsync(ioDispatcher)

    override suspend fun getTicketDetails(
        reqId: String,
    ) = chatApi.getTicketDetails(BaseRequest.of(TicketDetailsRequest().also {
        it.requestRef = reqId
    })).executeAsync(ioDispatcher)

    /**
     * Statuses are sent as their code values in the given order, and an empty list becomes an
     * empty statuses list rather than being left unset. Each call asks for one page with pageSize
     * fixed at DEFAULT_PAGE_SIZE.
     */
    override suspend fun getTickets(
        statuses: List<TicketStatus>,
        page: Int,
        showFrom: Long,
        showTo: Long,
    ) = chatApi.getTickets(
        BaseRequest.of(
            GetTicketsRequest().also { ticketsRequest ->
                ticketsRequest.filter = Filter().also { filter ->
                    filter.statuses = statuses.map { it.code }
                    filter.showFrom = showFrom
                    filter.showTo = showTo
                }
                ticketsRequest.page = PageRequest().also { pageRequest ->
                    pageRequest.currentPage = page
                    pageRequest.pageSize = DEFAULT_PAGE_SIZE
                }
            },
        ),
    ).executeAsync(ioDispatcher)

    override suspend fun getUserInfo(
        code: String,
    ) = chatApi.getUserInfo(BaseRequest.of(GetUserInfoRequest().also {
        it.code = code
    })).executeAsync(ioDispatcher)

    /**
     * markAsRead and markAsReceived build identical ChangeMessageStatusRequest bodies; only the
     * ChatApi endpoint differs. Empty or duplicate messageCodes are passed through unchanged.
     */
    override suspend fun markAsRead(
        threadCode: String,
        messageCodes: List<String>,
    ) = chatApi.markAsRead(
        BaseRequest.of(
            ChangeMessageStatusRequest().also {
                it.threadCode = threadCode
                it.messageCodes = messageCodes
            },
        ),
    ).executeAsync(ioDispatcher)

    override suspend fun markAsReceived(
        threadCode: String,
        messageCodes: List<String>,
    ) = chatApi.markAsReceived(
        BaseRequest.of(
            ChangeMessageStatusRequest().also {
                it.threadCode = threadCode
                it.messageCodes = messageCodes
            },
        ),
    ).executeAsync(ioDispatcher)

    override suspend fun searchMessage(
        threadCode: String,
        cursor: Long?,
    ) = chatApi.searchMessage(
        BaseRequest.of(
            SearchMessagesRequest().also { searchMessageRequest ->
                searchMessageRequest.filter = MessageFilterRequest().also { filterRequest ->
                    filterRequest.threadCode = threadCode
                }
                // The cursor is copied as given, including null, and no page size is set here,
                // unlike the PageRequest in getTickets.
                searchMessageRequest.page = MessagePageRequest().also { pageRequest ->
                    pageRequest.cursor = cursor
                }
            },
        ),
    ).executeAsync(ioDispatcher)

    override suspend fun sendMessage(
        threadCode: String,
        content: String,
    ) = chatApi.sendMessage(BaseRequest.of(SendMessageRequest().also {
        it.threadCode = threadCode
        it.content = content
    })).executeAsync(ioDispatcher)

    override suspend fun sendPhoto(
        threadCode: String,
        ossKey: String,
    ) = chatApi.sendPhoto(BaseRequest.of(SendPhotoRequest().also {
        it.threadCode = threadCode
        // Always sends a single-element attachment list, whereas createTicket can attach several
        // keys or none.
        it.attachments = listOf(Attachment().also { attachment ->
            attachment.ossObjectKey = ossKey
        })
    })).executeAsync(ioDispatcher)
}
