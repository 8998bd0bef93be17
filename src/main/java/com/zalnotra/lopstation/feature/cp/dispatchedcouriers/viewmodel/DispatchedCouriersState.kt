/*
 * Screen state whose defaults mean loading, with an empty courier list.
 */
package com.zalnotra.lopstation.feature.cp.dispatchedcouriers.viewmodel

import com.zalnotra.lopstation.model.DispatchedCourier

data class DispatchedCouriersState(
    val isLoading: Boolean = true,
    val couriers: List<DispatchedCourier> = emptyList()
)
