/*
 * Drives a customer-detail screen through three separate coroutine flows: loading a customer's
 * parcels, validating a tracking number with an OTP, and confirming collection with them. Each
 * flow sets its in-progress state, awaits its use case, and maps Result.Success or Result.Error
 * onto the matching CustomerDetailState through setState. Failed OTP checks and confirmations also
 * emit an AlertError event just before their failed state. A failed parcel load emits no event.
 */
package com.zalnotra.lopstation.feature.collect.detail.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.collect.detail.usecase.ConfirmCollectUseCase
import com.zalnotra.lopstation.feature.collect.detail.usecase.GetParcelsOfCustomerUseCase
import com.zalnotra.lopstation.feature.collect.fail.usecase.ValidateOTPUseCase
import com.zalnotra.lopstation.model.Result

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class CustomerDetailViewModel @Inject constructor(
    private val getParcelsOfCustomerUseCase: GetParcelsOfCustomerUseCase,
    private val confirmCollectUseCase: ConfirmCollectUseCase,
    private val validateOTPUseCase: ValidateOTPUseCase,
) :
    BaseViewModel<CustomerDetailState, CustomerDetailEvent>() {
    /**
     * The screen begins in the load flow's in-progress state, even before getParcelsOfCustomer is
     * called.
     */
    override val initialState: CustomerDetailState = CustomerDetailState.Loading

    fun getParcelsOfCustomer(customerId: String) {
        viewModelScope.launch {
            setState(CustomerDetailState.Loading)
            when (val response = getParcelsOfCustomerUseCase(customerId)) {
                is Result.Success -> {
                    setState(CustomerDetailState.LoadSuccess(response.data))
                }
                is Result.Error -> {
                    setState(CustomerDetailState.LoadFailed)
                }
            }
        }
    }

    fun confirmCollect(trackingNumber: String, otp: String) {
        // Unlike the other two flows, Confirming is set before the coroutine is launched, so it is
        // in place by the time confirmCollect returns.
        setState(CustomerDetailState.Confirming)
        viewModelScope.launch {
            when (val response = confirmCollectUseCase(trackingNumber, otp)) {
                is Result.Success -> {
                    setState(CustomerDetailState.ConfirmSuccess)
                }
                is Result.Error -> {
                    // The alert goes out before ConfirmFailed is set, so the error text comes
                    // ahead of the failed state.
                    alertError(response)
                    setState(CustomerDetailState.ConfirmFailed)
                }
            }
        }
    }

    fun validate(trackingNumber: String, otp: String) {
        viewModelScope.launch {
            setState(CustomerDetailState.Checking)
            when (val response = validateOTPUseCase(trackingNumber, otp)) {
                is Result.Success -> {
                    setState(CustomerDetailState.CheckSuccess)
                }
                is Result.Error -> {
                    alertError(response)
                    setState(CustomerDetailState.CheckFailed)
                }
            }
        }
    }

    private fun alertError(result: Result.Error<*>) {
        // A throwable without a message yields an empty alert string rather than null.
        event(CustomerDetailEvent.AlertError(result.throwable.message ?: ""))
    }
}
