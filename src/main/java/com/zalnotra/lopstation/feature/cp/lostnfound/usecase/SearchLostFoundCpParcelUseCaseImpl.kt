/*
 * Searches lost-and-found CP parcels by passing the query to CpParcelRepository and returning its
 * Result unchanged.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.usecase

import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CpParcelRepository

import javax.inject.Inject

class SearchLostFoundCpParcelUseCaseImpl @Inject constructor(
    private val cpParcelRepository: CpParcelRepository
) : SearchLostFoundCpParcelUseCase {
    /**
     * The query is neither trimmed nor checked for emptiness here, so a blank query reaches the
     * repository as given.
     */
    override suspend fun invoke(query: String): Result<ParcelList<CpParcel>> = cpParcelRepository.searchLostFoundCpParcels(query)
}
