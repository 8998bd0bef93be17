/*
 * Performs the search by passing the query unchanged to the repository's searchParcelsToCollect.
 * No trimming, length check or mapping happens here, so empty input reaches the repository as is.
 */
package com.zalnotra.lopstation.feature.collect.search.usecase

import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CpParcelRepository
import javax.inject.Inject

class SearchParcelToCollectUseCaseImpl @Inject constructor(
    private val cpParcelRepository: CpParcelRepository
) : SearchParcelToCollectUseCase {

    override suspend operator fun invoke(partialTrackingNumber: String): Result<List<CpParcel>> {
        return cpParcelRepository.searchParcelsToCollect(partialTrackingNumber)
    }
}
