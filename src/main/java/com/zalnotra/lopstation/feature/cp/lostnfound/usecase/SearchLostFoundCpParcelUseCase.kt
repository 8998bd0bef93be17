/*
 * Declares how to search lost-and-found CP parcels by a text query; operator invoke lets callers
 * write useCase(query).
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.usecase

import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result

interface SearchLostFoundCpParcelUseCase {
    suspend operator fun invoke(query: String): Result<ParcelList<CpParcel>>
}
