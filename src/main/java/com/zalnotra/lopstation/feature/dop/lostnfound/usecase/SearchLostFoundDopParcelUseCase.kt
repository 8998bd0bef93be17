/*
 * Declares a free-text search over lost-and-found DOP parcels that returns a Result wrapping a
 * ParcelList.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.usecase

import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result

interface SearchLostFoundDopParcelUseCase {

    suspend operator fun invoke(query: String): Result<ParcelList<DopParcel>>

}
