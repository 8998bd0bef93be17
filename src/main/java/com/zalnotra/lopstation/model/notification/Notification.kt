/*
 * Sealed root of the notification types: subclasses such as DefaultNotification override these
 * open fields, and the NotificationKt helpers branch on the subtype.
 */
package com.zalnotra.lopstation.model.notification

import java.io.Serializable

sealed class Notification(

    open val code: String,

    open val type: NotificationType,

    open val createdAt: Long,

    open val lastAckTime: Long,

    open val status: NotificationStatus,

    open val sticky: Boolean

) : Serializable
