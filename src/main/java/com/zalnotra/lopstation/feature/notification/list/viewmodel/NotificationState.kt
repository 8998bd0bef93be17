/*
 * Models notification list states as a closed set, so a `when` expression over them must handle
 * all five cases.
 */
package com.zalnotra.lopstation.feature.notification.list.viewmodel

import com.zalnotra.lopstation.model.notification.Notification

sealed class NotificationState {
    object NotLoaded : NotificationState()
    object Loading : NotificationState()
    object Empty : NotificationState()
    /**
     * Holds normal and sticky notifications as separate lists; shouldReset is false unless the
     * creator passes true.
     */
    data class Success(
        val normalNotifications: List<Notification>,
        val stickyNotifications: List<Notification>,
        val shouldReset: Boolean = false
    ) : NotificationState()
    data class Failed(val error: Throwable) : NotificationState()
}
