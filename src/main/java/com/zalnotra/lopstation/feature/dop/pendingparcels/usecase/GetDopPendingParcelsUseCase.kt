/*
 * Contract for fetching one page of pending parcels that match a query; by default the query is
 * empty and the page is 1.
 */
package com.zalnotra.lopstation.feature.dop.pendingparcels.usecase

import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result

interface GetDopPendingParcelsUseCase {

    suspend operator fun invoke(query: String = "", page: Int = 1): Result<ParcelList<DopParcel>>
}
