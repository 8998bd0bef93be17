package com.zalnotra.lopstation.feature.collect.search.viewmodel

import com.zalnotra.lopstation.model.CpParcel

sealed class CustomerSearchState {
    // loading
    object LoadingShowing : CustomerSearchState()
    /**
     * This is also the initial state, and the last state set by every search.
     */
    object LoadingHiding : CustomerSearchState()

    // parcels found
    data class Success(val parcels: List<CpParcel> = listOf()) : CustomerSearchState()

    // nothing found for the searched tracking number
    data class Failed(val partialTrackingNumber: String) : CustomerSearchState()

    // error
    data class Error(val throwable: Throwable) : CustomerSearchState()

}
