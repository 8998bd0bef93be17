/*
 * Contract for searching parcels by free text, with matches already converted to the shared
 * SearchParcelData type.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner.usecase

import com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel.SearchParcelData
import com.zalnotra.lopstation.model.Result

interface SearchCpParcelsToInboundUseCase {
    suspend operator fun invoke(text: String): Result<List<SearchParcelData>>
}
