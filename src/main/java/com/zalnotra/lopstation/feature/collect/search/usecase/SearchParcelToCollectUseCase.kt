/*
 * The search contract: a partial tracking number goes in, and a Result wrapping the matching
 * parcels comes out.
 */
package com.zalnotra.lopstation.feature.collect.search.usecase

import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.Result

interface SearchParcelToCollectUseCase {
    suspend operator fun invoke(partialTrackingNumber: String): Result<List<CpParcel>>
}
