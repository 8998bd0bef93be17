/*
 * Confirms a cash-on-delivery collection for one parcel. It first gets the parcel's collect token.
 * It then either confirms straight away or uploads the photo proof and sends its object key with
 * the confirmation.
 */
package com.zalnotra.lopstation.feature.collect.detail.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CpParcelRepository
import com.zalnotra.lopstation.repository.CustomerCollectionRepository
import com.zalnotra.lopstation.repository.OssRepository
import javax.inject.Inject

class ConfirmCollectCodUseCaseImpl @Inject constructor(
    private val customerCollectionRepository: CustomerCollectionRepository,
    private val ossRepository: OssRepository,
    private val cpParcelRepository: CpParcelRepository
) : ConfirmCollectCodUseCase {

    override suspend fun execute(
        trackingNumber: String,
        paymentMethod: String,
        notes: String,
        photoProof: String
    ): Result<Any> {
        // The token is fetched before the branch because both confirmation paths need it.
        val collectToken = cpParcelRepository.getCollectToken(trackingNumber)

        // An empty photoProof skips the upload entirely. This call has no object key argument, so
        // notes is passed by name.
        if (photoProof.isEmpty()) {
            return customerCollectionRepository.confirmCollectCod(trackingNumber, collectToken, paymentMethod, notes = notes)
        }

        // The upload must finish before confirming, because its ossObjectKey is what links the
        // proof to the confirmation.
        val ossResponse = ossRepository.uploadFile(photoProof).bizResult
        val ossObjectKey = ossResponse.ossObjectKey

        return customerCollectionRepository.confirmCollectCod(trackingNumber, collectToken, paymentMethod, ossObjectKey, notes)
    }
}
