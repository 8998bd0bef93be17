/*
 * Fetches one page of inbounded CP parcels by handing the page number to CpParcelRepository and
 * returning its Result unchanged.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.usecase

import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CpParcelRepository

import javax.inject.Inject

class GetInboundedCpParcelsUseCaseImpl @Inject constructor(
    private val cpParcelRepository: CpParcelRepository
) : GetInboundedCpParcelsUseCase {
    /**
     * An override cannot declare its own default, so the default of page 1 comes from the
     * interface.
     */
    override suspend fun invoke(page: Int): Result<ParcelList<CpParcel>> = cpParcelRepository.getInboundedParcels(page)
}
