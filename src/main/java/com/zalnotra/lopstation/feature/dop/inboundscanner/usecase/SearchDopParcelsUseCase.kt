/*
 * Declares the contract for searching parcels by text within an inbound mode, optionally matching
 * the full tracking number, returning search rows as a Result.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.usecase

import com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel.SearchParcelData
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.Result

interface SearchDopParcelsUseCase {

    suspend operator fun invoke(
        text: String,
        mode: DopInboundType,
        searchFullTrackingNumber: Boolean
    ): Result<List<SearchParcelData>>

}
