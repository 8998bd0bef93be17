/*
 * Searches notifications by running two repository queries with the same text and merging them:
 * the sticky matches first, then one page of normal matches. A failing query is logged and
 * skipped, so callers always receive a success.
 */
package com.zalnotra.lopstation.usecase.notification

import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.notification.Notification
import com.zalnotra.lopstation.repository.NotificationRepository
import javax.inject.Inject

class SearchNotificationsUseCaseImpl
@Inject constructor(
    private val notificationRepository: NotificationRepository
) : SearchNotificationsUseCase {

    override suspend fun execute(query: String, currentPage: Int): Result<List<Notification>> {
        // Both results are appended here in order, so sticky matches always come before the paged
        // matches in the returned list.
        val notifications = ArrayList<Notification>()

        // fetch sticky notifications and add them into notifications list
        val stickyNotificationResult = notificationRepository.getStickyNotifications(query)
        // The sticky query ignores currentPage, so the same sticky matches are added for every
        // page requested.
        if (stickyNotificationResult is Result.Success) {
            notifications.addAll(stickyNotificationResult.data)
        } else {
            // handle fetch sticky notifications exception
            if (stickyNotificationResult is Result.Error) {
                LexLog.e(TAG, "Fetch sticky notifications failed", stickyNotificationResult.throwable)
            }
        }

        // fetch normal notifications and add them into notifications list
        val notificationResult = notificationRepository.getNotifications(currentPage, query)
        if (notificationResult is Result.Success) {
            notifications.addAll(notificationResult.data)
        } else {
            // handle fetch notifications exception
            if (notificationResult is Result.Error) {
                LexLog.e(TAG, "Fetch notifications failed", notificationResult.throwable)
            }
        }

        // Returned as Success even when both queries fail, giving an empty list; a non-success
        // result that is not an Error is dropped without logging.
        return Result.Success(notifications)
    }

    companion object {
        private const val TAG = "SearchNotificationsUseCase"
    }
}
