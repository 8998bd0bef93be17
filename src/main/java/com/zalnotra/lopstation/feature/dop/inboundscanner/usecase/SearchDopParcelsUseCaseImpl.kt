/*
 * Searches parcels through the injected repository and reshapes each response into the
 * SearchParcelData rows used by the inbound scanner view model.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.usecase

import com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel.SearchParcelData
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.DopParcelRepository
import javax.inject.Inject

class SearchDopParcelsUseCaseImpl @Inject constructor(
    private val dopParcelRepository: DopParcelRepository
) : SearchDopParcelsUseCase {

    override suspend fun invoke(text: String, mode: DopInboundType, searchFullTrackingNumber: Boolean): Result<List<SearchParcelData>> {

        return when (val result = dopParcelRepository.searchParcels(text, mode, searchFullTrackingNumber)) {
            is Result.Success -> {

                Result.Success(
                    result.data.map { response ->
                        SearchParcelData(response.trackingNumber ?: "", response.customerName)
                    }
                )

            }
            is Result.Error -> Result.Error(result.throwable)
        }
    }


}
