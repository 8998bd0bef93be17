/*
 * Screen states for three flows (loading a customer's parcels, checking an OTP, and confirming
 * collection), each with in-progress, failed and success variants; only LoadSuccess carries data.
 */
package com.zalnotra.lopstation.feature.collect.detail.viewmodel

import com.zalnotra.lopstation.model.ParcelOfCustomer

sealed class CustomerDetailState {
    data class LoadSuccess(val data: List<ParcelOfCustomer>) : CustomerDetailState()
    object Loading : CustomerDetailState()
    object LoadFailed : CustomerDetailState()
    object Checking : CustomerDetailState()
    object CheckFailed : CustomerDetailState()
    object CheckSuccess : CustomerDetailState()
    object Confirming : CustomerDetailState()
    object ConfirmFailed : CustomerDetailState()
    object ConfirmSuccess : CustomerDetailState()
}
