/*
 * One-off outcomes of the unscan and finish actions, each with in-progress, success and failure
 * cases. A finished inbound reports its parcel count.
 */
package com.zalnotra.lopstation.feature.base.confirminbound.viewmodel

sealed class ConfirmInboundEvent {
    object Unscanning: ConfirmInboundEvent()
    object UnscanSuccess: ConfirmInboundEvent()
    data class UnscanFailed(val throwable: Throwable): ConfirmInboundEvent()

    object Finishing: ConfirmInboundEvent()
    data class FinishSuccess(val parcelsCount: Int): ConfirmInboundEvent()
    data class FinishFailed(val throwable: Throwable): ConfirmInboundEvent()
}
