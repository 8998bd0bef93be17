/*
 * Contract for searching handover parcels by text, yielding only tracking numbers.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl.usecase

import com.zalnotra.lopstation.model.Result

interface SearchCpParcelsToHandoverUseCase {
    suspend operator fun invoke(text: String): Result<List<String>>
}
