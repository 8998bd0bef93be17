/*
 * Holds one displayable notification: the shared lifecycle fields go to the sealed Notification
 * parent, and the title, content, sender, reference id and actions stay here.
 */
package com.zalnotra.lopstation.model.notification

/**
 * The type argument is fixed to DEFAULT_COMMUNICATION, so callers cannot choose it.
 */
data class DefaultNotification(

    override val code: String,

    override val createdAt: Long,

    override val lastAckTime: Long,

    override val status: NotificationStatus,

    override val sticky: Boolean,

    val title: String,

    val content: String,

    val referenceId: String,

    val sender: String,

    val actions: List<NotificationAction>

) : Notification(code, NotificationType.DEFAULT_COMMUNICATION, createdAt, lastAckTime, status, sticky)
