/*
 * One-off event signalling that loading the courier list failed.
 */
package com.zalnotra.lopstation.feature.cp.dispatchedcouriers.viewmodel

sealed class DispatchedCouriersEvent {
    object LoadFailed : DispatchedCouriersEvent()
}
