package com.zalnotra.lopstation.feature.lostnfound.usecase

import com.zalnotra.lopstation.model.ParcelInfo
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.SyncRequestData

interface MarkParcelUseCase {
    /**
     * Mark parcel as Lost / Found
     *
     * @param parcel ParcelInfo lost parcel or found parcel
     */
    suspend operator fun invoke(parcel: ParcelInfo): Result<Any>

    /**
     * Sync marked parcels to the server
     *
     * @param data SyncRequestData.MarkLostFoundRequestData
     */
    suspend operator fun invoke(data: SyncRequestData.MarkLostFoundRequestData): Result<Any>

    /**
     * Marks the given tracking numbers in one call; isCp picks the CP or DOP repository and isLost
     * is the parcels' current state: false marks them lost, true marks them found.
     */
    suspend operator fun invoke(trackingNumbers: List<String>, isCp: Boolean, isLost: Boolean): Result<Any>
}
