/*
 * Creates a support ticket in two stages. Each local photo is uploaded through the storage
 * repository, and the returned object keys are collected in order. Those keys are then passed with
 * the form fields to the ticket repository.
 */
package com.zalnotra.lopstation.feature.support.newrequest.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.OssRepository
import com.zalnotra.lopstation.repository.TicketRepository
import javax.inject.Inject

class CreateTicketUseCaseImpl @Inject constructor(
    private val ticketRepository: TicketRepository,
    private val ossRepository: OssRepository,
) : CreateTicketUseCase {

    override suspend operator fun invoke(
        issueCode: String,
        description: String,
        issueTypeCode: String?,
        subIssueTypeValue: String?,
        photos: List<String>?,
    ): Result<Any> {

        // Photos are uploaded first; any failed upload aborts ticket creation.
        val listOssKey = ArrayList<String>()
        // A null or empty photo list skips uploading, so the ticket is created with an empty key
        // list.
        if (!photos.isNullOrEmpty()) {
            photos.forEach {
                try {
                    val ossRes = ossRepository.uploadFile(it)
                    listOssKey.add(ossRes.bizResult.ossObjectKey)
                } catch (e: Exception) {
                    // This return leaves invoke itself, not just the forEach lambda, because
                    // forEach is inline.
                    return Result.Error(e)
                }
            }
        }

        return ticketRepository.createTicket(
            issueCode, description, issueTypeCode, subIssueTypeValue, listOssKey
        )
    }
}
