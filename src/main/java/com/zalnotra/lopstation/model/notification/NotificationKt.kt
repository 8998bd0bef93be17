/*
 * Extension helpers that test a Notification's status or pull text out of a DefaultNotification;
 * Java code calls them as static methods on NotificationKt.
 */
@file:JvmName("NotificationKt")

package com.zalnotra.lopstation.model.notification

/**
 * Any subtype other than DefaultNotification gets an empty string, and title() below follows the
 * same rule.
 */
fun Notification.content(): String {
    return when (this) {
        is DefaultNotification -> content
        else -> ""
    }
}

fun Notification.isAcknowledged(): Boolean {
    return status == NotificationStatus.ACK
}

fun Notification.isNotAcknowledged(): Boolean {
    return when (this) {
        is DefaultNotification -> false
        else -> false
    }
}

fun Notification.isNotReceived(): Boolean {
    return status == NotificationStatus.INIT
}

fun Notification.isRead(): Boolean {
    return status == NotificationStatus.READ
}

/**
 * Both RECEIVED and INIT count as unread, while READ and ACK do not.
 */
fun Notification.isUnread(): Boolean {
    return (status != NotificationStatus.READ) && (status != NotificationStatus.ACK)
}

fun Notification.title(): String {
    return when (this) {
        is DefaultNotification -> title
        else -> ""
    }
}
