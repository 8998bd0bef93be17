/*
 * Maps each notification response through toModel with its default non-sticky flag; a null list
 * yields an empty list.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.notification.NotificationResponse
import com.zalnotra.lopstation.model.notification.Notification
import javax.inject.Inject

class NotificationMapper @Inject constructor()
    : Mapper<List<NotificationResponse>?, List<Notification>> {

    override suspend fun map(from: List<NotificationResponse>?): List<Notification>? {
        return from?.map {
            it.toModel()
        } ?: emptyList()
    }
}
