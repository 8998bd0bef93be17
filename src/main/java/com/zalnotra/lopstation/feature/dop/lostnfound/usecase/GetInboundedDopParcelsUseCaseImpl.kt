/*
 * Fetches inbounded parcels by passing the filter and page straight to DopParcelRepository and
 * returning its Result unchanged.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.usecase

import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.DopParcelRepository

import javax.inject.Inject

class GetInboundedDopParcelsUseCaseImpl @Inject constructor(
        private val dopParcelRepository: DopParcelRepository
) : GetInboundedDopParcelsUseCase {

    /**
     * Kotlin overrides inherit defaults and may not restate them, so page is still 1 when the
     * caller omits it.
     */
    override suspend operator fun invoke(doType: DopInboundType?, page: Int): Result<ParcelList<DopParcel>> {
        return dopParcelRepository.getInboundedParcels(doType, page)
    }
}
