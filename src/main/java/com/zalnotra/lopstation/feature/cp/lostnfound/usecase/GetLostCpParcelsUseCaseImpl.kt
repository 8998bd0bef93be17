/*
 * Fetches lost CP parcels by calling CpParcelRepository.getLostParcels and returning its Result as
 * is, with no mapping or error handling here.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.usecase

import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CpParcelRepository

import javax.inject.Inject

class GetLostCpParcelsUseCaseImpl @Inject constructor(
    private val cpParcelRepository: CpParcelRepository
) : GetLostCpParcelsUseCase {
    /**
     * Unlike the inbounded use case, no page number is passed on to the repository.
     */
    override suspend operator fun invoke(): Result<ParcelList<CpParcel>> = cpParcelRepository.getLostParcels()
}
