/*
 * Loads one notification for the details screen, marks it read, and sends acknowledgement actions
 * through use cases. fetchNotificationDetails must succeed first, because it stores the
 * notification as Success state, which ackNotification reads to get the sender and reference id.
 * Use cases return Result.Success or Result.Error. One-off outcomes such as loading and errors go
 * out as events, while only a successful fetch changes state. Every use-case call runs in a
 * viewModelScope coroutine.
 */
package com.zalnotra.lopstation.feature.notification.details.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.notification.DefaultNotification
import com.zalnotra.lopstation.model.notification.Notification
import com.zalnotra.lopstation.model.notification.NotificationAction
import com.zalnotra.lopstation.model.notification.isRead
import com.zalnotra.lopstation.usecase.notification.AckNotificationUseCase
import com.zalnotra.lopstation.usecase.notification.FetchNotificationDetailsUseCase
import com.zalnotra.lopstation.usecase.notification.MarkNotificationsAsReadUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class NotificationDetailsViewModel @Inject constructor(
    private val fetchNotificationDetailsUseCase: FetchNotificationDetailsUseCase,
    private val markNotificationsAsReadUseCase: MarkNotificationsAsReadUseCase,
    private val ackNotificationUseCase: AckNotificationUseCase
) : BaseViewModel<NotificationDetailsState, NotificationDetailsEvent>() {

    companion object {
        private const val TAG = "NotificationDetailsViewModel"
    }

    /**
     * Stays NotLoaded until a fetch succeeds, so ackNotification ignores calls made before then.
     */
    override val initialState: NotificationDetailsState = NotificationDetailsState.NotLoaded

    private fun markNotificationAsRead(notification: Notification) {
        // Skips the network call for notifications already read; failures are only logged, leaving
        // state and events untouched.
        if (!notification.isRead()) {
            viewModelScope.launch {
                // The use case takes a list of codes, so the single code is wrapped.
                val ids = listOf(notification.code)
                when (val result = markNotificationsAsReadUseCase.execute(ids)) {
                    is Result.Success -> {
                        LexLog.i(TAG, "Mark notifications as read success $ids")
                    }
                    is Result.Error -> {
                        LexLog.e(TAG, "Mark notifications as read failed", result.throwable)
                    }
                }
            }
        }
    }

    fun ackNotification(action: NotificationAction) {
        // Acknowledging needs the loaded notification's sender and reference id, so without
        // Success state the call does nothing.
        if (state.value !is NotificationDetailsState.Success) {
            return
        }
        val notification = (state.value as NotificationDetailsState.Success).notification as DefaultNotification
        event(NotificationDetailsEvent.ShowLoading)
        viewModelScope.launch {
            when (val result = ackNotificationUseCase.execute(
                notification.sender,
                notification.referenceId,
                action.id
            )) {
                is Result.Success -> {
                    // The button id is echoed back so the receiver knows which action was
                    // acknowledged.
                    event(NotificationDetailsEvent.AckSuccess(action.id))
                    LexLog.i(TAG, "Ack notifications success ${action.id}")
                }

                is Result.Error -> {
                    event(NotificationDetailsEvent.Error(result.throwable.message))
                    LexLog.e(TAG, "Ack notifications failed", result.throwable)
                }
            }
        }
    }

    fun fetchNotificationDetails(code: String) {
        // A failed fetch leaves state as it was and only emits an Error event carrying the
        // throwable's message, which may be null.
        event(NotificationDetailsEvent.ShowLoading)
        viewModelScope.launch {
            when (val result = fetchNotificationDetailsUseCase.execute(code)) {
                is Result.Success -> {
                    LexLog.i(TAG, "fetchNotificationDetails success $code")
                    updateState { NotificationDetailsState.Success(result.data) }
                    // Runs only after state is set, so the screen shows the notification even if
                    // marking it read fails.
                    markNotificationAsRead(result.data)
                }
                is Result.Error -> {
                    LexLog.e(TAG, "fetchNotificationDetails failed", result.throwable)
                    event(NotificationDetailsEvent.Error(result.throwable.message))
                }
            }
        }
    }
}
