/*
 * Screen states that the pending-parcels view model emits: Loading before each request, then one
 * of three outcomes.
 */
package com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel

import com.zalnotra.lopstation.model.DopParcel

sealed class DopPendingParcelsState {
    /**
     * Paging outcome holding one page's parcels and the total count from the repository.
     */
    data class LoadSuccess(
        val parcels: List<DopParcel>,
        val totalCount: Int
    ) : DopPendingParcelsState()

    data class LoadFailed(
        val throwable: Throwable
    ) : DopPendingParcelsState()

    data class FilterSuccess(
        val parcels: List<DopParcel>
    ) : DopPendingParcelsState()

    object Loading : DopPendingParcelsState()
}
