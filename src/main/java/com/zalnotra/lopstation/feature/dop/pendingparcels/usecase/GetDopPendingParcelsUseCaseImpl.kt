/*
 * Fulfils the pending-parcels contract by passing the query and page straight to the repository
 * and returning its Result as is. The argument defaults come from the interface.
 */
package com.zalnotra.lopstation.feature.dop.pendingparcels.usecase

import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.DopParcelRepository

import javax.inject.Inject

class GetDopPendingParcelsUseCaseImpl @Inject constructor(
    private val dopParcelRepository: DopParcelRepository
) : GetDopPendingParcelsUseCase {

    override suspend operator fun invoke(query: String, page: Int): Result<ParcelList<DopParcel>> =
        dopParcelRepository.getPendingParcels(query, page)
}
