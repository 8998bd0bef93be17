/*
 * Searches the repository for parcels to hand over and reduces each hit to its tracking number,
 * while errors keep their throwable.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CpParcelRepository
import javax.inject.Inject

class SearchCpParcelsToHandoverUseCaseImpl @Inject constructor(
    private val cpParcelRepository: CpParcelRepository,
) : SearchCpParcelsToHandoverUseCase {

    override suspend operator fun invoke(text: String): Result<List<String>> {
        // An error is wrapped again because its type parameter must become List<String>; an empty
        // search result maps to an empty list.
        return when (val result = cpParcelRepository.searchParcelsToHandover(text)) {
            is Result.Success -> Result.Success(result.data.map { it.trackingNumber })
            is Result.Error -> Result.Error(result.throwable)
        }
    }
}
