/*
 * Fetches lost parcels by handing the nullable filter straight to
 * DopParcelRepository.getLostParcels and returning its Result untouched, so failures and empty
 * lists come through just as the repository reports them.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.usecase

import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.DopParcelRepository

import javax.inject.Inject

class GetLostDopParcelsUseCaseImpl @Inject constructor(
        private val dopParcelRepository: DopParcelRepository
) : GetLostDopParcelsUseCase {

    override suspend operator fun invoke(doType: DopInboundType?): Result<ParcelList<DopParcel>> {
        return dopParcelRepository.getLostParcels(doType)
    }
}
