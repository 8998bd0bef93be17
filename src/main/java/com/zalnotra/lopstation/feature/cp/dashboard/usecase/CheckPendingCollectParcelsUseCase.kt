/*
 * Contract for getting the parcels still waiting for collection confirmation, wrapped in a Result.
 */
package com.zalnotra.lopstation.feature.cp.dashboard.usecase

import com.zalnotra.lopstation.model.PendingConfirmCollectionParcel
import com.zalnotra.lopstation.model.Result

interface CheckPendingCollectParcelsUseCase {
    suspend fun execute(): Result<List<PendingConfirmCollectionParcel>>
}
