/*
 * Marks notifications as received by handing the full code list to the repository in a single
 * call; the repository's Result is returned as is.
 */
package com.zalnotra.lopstation.usecase.notification

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.NotificationRepository
import javax.inject.Inject

class MarkNotificationsAsReceivedUseCaseImpl
@Inject constructor(private val repository: NotificationRepository) : MarkNotificationsAsReceivedUseCase {

    override suspend fun execute(codes: List<String>): Result<Any> {
        return repository.markNotificationsAsReceived(codes)
    }

}
