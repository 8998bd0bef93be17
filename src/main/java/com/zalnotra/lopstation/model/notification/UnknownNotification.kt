/*
 * A Notification built from code, type, createdAt and status only; it passes 0L and false to the
 * base class for its other two arguments.
 */
package com.zalnotra.lopstation.model.notification

data class UnknownNotification(
    override val code: String,
    override val type: NotificationType,
    override val createdAt: Long,
    override val status: NotificationStatus
) : Notification(code, type, createdAt, 0L, status, false)
