/*
 * Passes the pending-collection check straight to the parcel repository, with no filtering,
 * sorting or mapping.
 */
package com.zalnotra.lopstation.feature.cp.dashboard.usecase

import com.zalnotra.lopstation.model.PendingConfirmCollectionParcel
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CpParcelRepository
import javax.inject.Inject

class CheckPendingCollectParcelsUseCaseImpl @Inject constructor(
    private val cpParcelRepository: CpParcelRepository
) : CheckPendingCollectParcelsUseCase {

    override suspend fun execute(): Result<List<PendingConfirmCollectionParcel>> {
        // Success, error and empty lists reach the caller exactly as the repository returns them.
        return cpParcelRepository.getPendingConfirmCollectParcel()
    }
}
