/*
 * Screen state for notification details: not yet loaded, a loaded notification, or a failure
 * holding its throwable.
 */
package com.zalnotra.lopstation.feature.notification.details.viewmodel

import com.zalnotra.lopstation.model.notification.Notification

sealed class NotificationDetailsState {
    object NotLoaded : NotificationDetailsState()
    data class Success(val notification: Notification) : NotificationDetailsState()
    data class Failed(val error: Throwable) : NotificationDetailsState()
}
