/*
 * Declares how to fetch one page of inbounded CP parcels as a suspending call.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.usecase

import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result

interface GetInboundedCpParcelsUseCase {
    /**
     * Callers that omit page get page 1, so useCase() loads the first page.
     */
    suspend operator fun invoke(page: Int = 1): Result<ParcelList<CpParcel>>

}
