/*
 * Marks notifications as read by passing the whole list of codes to the repository in one call and
 * returning its Result unchanged.
 */
package com.zalnotra.lopstation.usecase.notification

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.NotificationRepository
import javax.inject.Inject

class MarkNotificationsAsReadUseCaseImpl
@Inject constructor(private val repository: NotificationRepository) : MarkNotificationsAsReadUseCase {

    override suspend fun execute(codes: List<String>): Result<Any> {
        return repository.markNotificationsAsRead(codes)
    }

}
