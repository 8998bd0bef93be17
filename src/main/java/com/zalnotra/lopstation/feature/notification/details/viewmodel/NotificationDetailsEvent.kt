/*
 * One-off signals for the details screen: loading toggles, an acknowledged button's id, or a
 * nullable error message.
 */
package com.zalnotra.lopstation.feature.notification.details.viewmodel

sealed class NotificationDetailsEvent {
    object ShowLoading : NotificationDetailsEvent()
    object HideLoading : NotificationDetailsEvent()
    data class AckSuccess(val buttonId: String) : NotificationDetailsEvent()
    data class Error(val msg: String?) : NotificationDetailsEvent()
}
