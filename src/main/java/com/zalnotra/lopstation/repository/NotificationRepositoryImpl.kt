/*
 * Turns notification API calls into Result values for the rest of the app. Each method builds a
 * request object, calls the API service once, and converts the reply with one of three helpers: a
 * data helper for one notification, a paginate helper for lists, and a plain helper for calls
 * whose payload is not mapped. Regular and sticky lists differ only in the filter flag, the page
 * asked for and how items are mapped.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.NotificationApiService
import com.zalnotra.lopstation.api.request.notification.AckNotificationRequest
import com.zalnotra.lopstation.api.request.notification.FilterRequest
import com.zalnotra.lopstation.api.request.notification.GetNotificationRequest
import com.zalnotra.lopstation.api.request.notification.GetNotificationsRequest
import com.zalnotra.lopstation.api.request.notification.MarkNotificationsRequest
import com.zalnotra.lopstation.api.request.notification.PageRequest
import com.zalnotra.lopstation.mapper.NotificationMapper
import com.zalnotra.lopstation.mapper.toModel
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.notification.Notification
import com.zalnotra.lopstation.util.IoDispatcher
import com.zalnotra.lopstation.util.toDataResult
import com.zalnotra.lopstation.util.toPaginateResult
import com.zalnotra.lopstation.util.toResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class NotificationRepositoryImpl @Inject constructor(
    private val notificationApiService: NotificationApiService,
    private val notificationMapper: NotificationMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : NotificationRepository {

    /**
     * A null payload is not turned into an empty value; the lambda throws IllegalStateException,
     * and the caller gets whatever the data helper makes of that exception.
     */
    override suspend fun fetchNotificationDetails(code: String): Result<Notification> =
        notificationApiService
            .fetchNotificationDetails(GetNotificationRequest(code))
            .toDataResult { notification ->
                notification
                    ?.toModel()
                    ?: throw IllegalStateException("Notification response must be non-null!")
            }

    /**
     * currentPage is passed through unchanged, so whether pages start at 0 or 1 is up to the API.
     * NotificationMapper receives null when the response or its dataSource is null.
     */
    override suspend fun getNotifications(currentPage: Int, query: String): Result<List<Notification>> =
        notificationApiService
            .fetchNotifications(
                GetNotificationsRequest(
                    FilterRequest(isSticky = false, searchText = query),
                    PageRequest(currentPage = currentPage, pageSize = DEFAULT_PAGE_SIZE)
                )
            )
            .toPaginateResult { responses ->
                notificationMapper.map(responses?.dataSource)
            }

    /**
     * Only page 1 is fetched, so at most DEFAULT_PAGE_SIZE sticky notifications come back. Every
     * item is mapped with isSticky = true, and a null response or dataSource yields an empty list.
     */
    override suspend fun getStickyNotifications(query: String): Result<List<Notification>> =
        notificationApiService
            .fetchNotifications(
                GetNotificationsRequest(
                    FilterRequest(isSticky = true, searchText = query),
                    PageRequest(currentPage = 1, pageSize = DEFAULT_PAGE_SIZE)
                )
            )
            .toPaginateResult { responses ->
                responses?.dataSource?.map { it.toModel(isSticky = true) } ?: listOf()
            }

    /**
     * Both marking calls wrap the codes in the same MarkNotificationsRequest, and an empty list is
     * sent as is.
     */
    override suspend fun markNotificationsAsRead(codes: List<String>): Result<Any> =
        notificationApiService.markNotificationsAsRead(MarkNotificationsRequest(codes)).toResult()

    override suspend fun markNotificationsAsReceived(codes: List<String>): Result<Any> =
        notificationApiService.markNotificationsAsReceived(MarkNotificationsRequest(codes)).toResult()

    override suspend fun registerToken(token: String): Result<Any> =
        notificationApiService.registerToken(token).toResult()

    override suspend fun ackNotification(sender: String, referenceId: String, buttonId: String): Result<Any> =
        notificationApiService.ackNotification(
            AckNotificationRequest(
                sender = sender,
                referenceId = referenceId,
                buttonId = buttonId
            )
        ).toResult()

    companion object {
        // Both list queries use this size, so no single call asks for more than 100 items.
        private const val DEFAULT_PAGE_SIZE = 100
    }
}
