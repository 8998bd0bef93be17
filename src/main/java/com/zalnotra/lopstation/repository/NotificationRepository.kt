package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.notification.Notification

/**
 * Interface for Notifications API
 *
 * @property registerToken used for register token
 * @property getNotifications used for get all notification list
 *
 */
interface NotificationRepository {
    /**
     * Results typed as Any carry no payload callers should rely on, only success or failure.
     */
    suspend fun registerToken(token: String): Result<Any>

    /**
     * An empty query is the default, so callers omit it for an unfiltered page.
     */
    suspend fun getNotifications(currentPage: Int, query: String = ""): Result<List<Notification>>

    suspend fun getStickyNotifications(query: String = ""): Result<List<Notification>>

    suspend fun markNotificationsAsRead(codes: List<String>): Result<Any>

    suspend fun markNotificationsAsReceived(codes: List<String>): Result<Any>

    suspend fun fetchNotificationDetails(code: String): Result<Notification>

    /**
     * All three identifiers are required together to acknowledge a button press on a notification.
     */
    suspend fun ackNotification(sender: String, referenceId: String, buttonId: String): Result<Any>
}
