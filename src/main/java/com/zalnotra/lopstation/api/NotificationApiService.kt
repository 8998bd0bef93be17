/*
 * Defines the suspend notification operations that callers use instead of NotificationApi
 * directly: token registration, paged search, detail lookup, batch status marking and
 * acknowledgement. Each method takes a ready-made request type, except registerToken, which takes
 * the raw token. Each returns a BaseResponse wrapping the payload type of the matching endpoint.
 */
package com.zalnotra.lopstation.api

import com.zalnotra.lmsandroid.networkv2.mtop.response.BaseResponse
import com.zalnotra.lopstation.api.request.notification.AckNotificationRequest
import com.zalnotra.lopstation.api.request.notification.GetNotificationRequest
import com.zalnotra.lopstation.api.request.notification.GetNotificationsRequest
import com.zalnotra.lopstation.api.request.notification.MarkNotificationsRequest
import com.zalnotra.lmsandroid.survey.api.response.DataResponse
import com.zalnotra.lopstation.api.response.PaginateResponse
import com.zalnotra.lopstation.api.response.notification.NotificationResponse

interface NotificationApiService {
    suspend fun registerToken(token: String): BaseResponse<Any>

    suspend fun fetchNotifications(request: GetNotificationsRequest): BaseResponse<PaginateResponse<NotificationResponse>>

    suspend fun fetchNotificationDetails(request: GetNotificationRequest): BaseResponse<DataResponse<NotificationResponse>>

    /**
     * Both marking operations take the same MarkNotificationsRequest; the method called selects
     * whether the notifications are marked received or read.
     */
    suspend fun markNotificationsAsReceived(request: MarkNotificationsRequest): BaseResponse<Any>

    suspend fun markNotificationsAsRead(request: MarkNotificationsRequest): BaseResponse<Any>

    suspend fun ackNotification(request: AckNotificationRequest): BaseResponse<Any>
}
