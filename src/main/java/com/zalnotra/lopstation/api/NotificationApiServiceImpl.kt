/*
 * Implements NotificationApiService by wrapping each request in BaseRequestV2.of, calling the
 * matching NotificationApi endpoint and awaiting it with executeAsync. Only registerToken builds
 * its own request, from the bare token; the other methods forward the caller's request object as
 * is. registerToken, fetchNotifications and fetchNotificationDetails run on the injected IO
 * dispatcher, and the remaining three do not pass it.
 */
package com.zalnotra.lopstation.api

import com.zalnotra.lopstation.api.request.BaseRequestV2
import com.zalnotra.lopstation.api.request.RegisterTokenRequest
import com.zalnotra.lopstation.api.request.notification.AckNotificationRequest
import com.zalnotra.lopstation.api.request.notification.GetNotificationRequest
import com.zalnotra.lopstation.api.request.notification.GetNotificationsRequest
import com.zalnotra.lopstation.api.request.notification.MarkNotificationsRequest
import com.zalnotra.lopstation.util.IoDispatcher
import com.zalnotra.lopstation.util.executeAsync
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class NotificationApiServiceImpl @Inject constructor(
    private val notificationApi: NotificationApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : NotificationApiService {
    /**
     * Builds a new RegisterTokenRequest on every call, so repeated calls send repeated
     * registrations; nothing here remembers tokens already sent.
     */
    override suspend fun registerToken(token: String) =
        notificationApi.registerToken(
            BaseRequestV2.of(
                RegisterTokenRequest().also {
                    it.token = token
                },
            ),
        ).executeAsync(ioDispatcher)

    override suspend fun fetchNotifications(request: GetNotificationsRequest) =
        notificationApi.search(BaseRequestV2.of(request)).executeAsync(ioDispatcher)

    override suspend fun fetchNotificationDetails(request: GetNotificationRequest) =
        notificationApi.getDetails(BaseRequestV2.of(request)).executeAsync(ioDispatcher)

    // Runs on the default dispatcher of executeAsync
    override suspend fun markNotificationsAsRead(request: MarkNotificationsRequest) =
        notificationApi.batchMarkRead(BaseRequestV2.of(request)).executeAsync()

    /**
     * Like markNotificationsAsRead above, this method and ackNotification pass no dispatcher to
     * executeAsync.
     */
    override suspend fun markNotificationsAsReceived(request: MarkNotificationsRequest) =
        notificationApi.batchMarkReceived(BaseRequestV2.of(request)).executeAsync()

    override suspend fun ackNotification(request: AckNotificationRequest) =
        notificationApi.ackNotification(BaseRequestV2.of(request)).executeAsync()
}
