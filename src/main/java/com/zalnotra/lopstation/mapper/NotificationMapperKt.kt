/*
 * Builds a DefaultNotification from a notification response, parsing status and action types with
 * their from helpers and copying the remaining fields.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.notification.NotificationResponse
import com.zalnotra.lopstation.model.notification.DefaultNotification
import com.zalnotra.lopstation.model.notification.Notification
import com.zalnotra.lopstation.model.notification.NotificationAction
import com.zalnotra.lopstation.model.notification.NotificationActionType
import com.zalnotra.lopstation.model.notification.NotificationStatus

/**
 * The response's updatedAt becomes lastAckTime and its body becomes content; sticky stays false
 * unless the caller passes true.
 */
fun NotificationResponse.toModel(isSticky: Boolean = false): Notification {
    return DefaultNotification(
        code = code,
        createdAt = createdAt,
        lastAckTime = updatedAt,
        status = NotificationStatus.from(status),
        sticky = isSticky,
        title = title,
        content = body,
        referenceId = referenceId,
        sender = sender,
        actions = actions?.map {
            // Each action's link comes from its data object and is empty when data or link is
            // missing; a null actions list gives no actions.
            NotificationAction(
                colorHexCode = it.colorHexCode,
                id = it.id,
                label = it.label,
                type = NotificationActionType.from(it.type),
                link = it.data?.link ?: ""
            )
        } ?: emptyList()
    )
}
