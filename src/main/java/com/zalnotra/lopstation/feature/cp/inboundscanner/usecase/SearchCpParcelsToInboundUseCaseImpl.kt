/*
 * Searches parcels by text through the CP parcel repository and turns each match into
 * SearchParcelData, keeping the repository's success or error outcome.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner.usecase

import com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel.SearchParcelData
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CpParcelRepository
import javax.inject.Inject

class SearchCpParcelsToInboundUseCaseImpl @Inject constructor(
    private val cpParcelRepository: CpParcelRepository
) : SearchCpParcelsToInboundUseCase {

    override suspend fun invoke(text: String): Result<List<SearchParcelData>> {
        // Each success item goes through the SearchParcelData constructor; an error is rebuilt
        // around the same throwable so that it carries the new list type.
        return when (val result = cpParcelRepository.searchParcelsToInbound(text)) {
            is Result.Success -> Result.Success(result.data.map(::SearchParcelData))
            is Result.Error -> Result.Error(result.throwable)
        }
    }

}
