/*
 * Declares the call that lists the parcels held in unsynced events, wrapped in Result.
 */
package com.zalnotra.lopstation.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.UnsyncedParcels

interface GetUnsyncedParcelsUseCase {
    suspend operator fun invoke(): Result<List<UnsyncedParcels>>
}
