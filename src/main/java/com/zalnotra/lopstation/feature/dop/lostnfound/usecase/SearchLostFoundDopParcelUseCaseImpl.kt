/*
 * Runs the search by passing the query unchanged to DopParcelRepository.searchLostFoundDopParcels.
 * It does not trim or reject empty text, so the repository or the caller must deal with blank
 * queries.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.usecase

import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.DopParcelRepository

import javax.inject.Inject

class SearchLostFoundDopParcelUseCaseImpl @Inject constructor(
    private val dopParcelRepository: DopParcelRepository
) : SearchLostFoundDopParcelUseCase {

    override suspend operator fun invoke(query: String): Result<ParcelList<DopParcel>> {
        return dopParcelRepository.searchLostFoundDopParcels(query)
    }

}
