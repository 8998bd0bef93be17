/*
 * Drives the payment-method screen: the caller supplies a parcel, payment methods are loaded into
 * state, and collect-later is requested for that parcel. Each action runs in viewModelScope, so it
 * is cancelled when the view model is cleared. Failures become one-off events, not state.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentmethod.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalnotra.lopstation.base.BaseComposeViewModel
import com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase.CollectLaterUseCase
import com.zalnotra.lopstation.feature.collect.cod.paymentmethod.usecase.LoadPaymentMethodsUseCase
import com.zalnotra.lopstation.model.ParcelOfCustomer

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class PaymentMethodsViewModel @Inject constructor(
    private val loadPaymentMethods: LoadPaymentMethodsUseCase,
    private val collectLater: CollectLaterUseCase
) : BaseComposeViewModel<PaymentMethodsState, PaymentMethodsEvent>() {

    override fun getInitialState(): PaymentMethodsState {
        return PaymentMethodsState()
    }

    fun setParcel(parcel: ParcelOfCustomer) {
        updateState { copy(parcel = parcel) }
    }

    fun loadPaymentMethods() {
        viewModelScope.launch {
            try {
                // The flag is raised before the suspending call so the screen shows loading while
                // it runs.
                updateState { copy(isLoading = true) }
                val paymentMethods = loadPaymentMethods.execute()
                updateState {copy(isLoading = false, paymentMethods = paymentMethods)}
            } catch (e: Throwable) {
                event(PaymentMethodsEvent.ShowLoadFailedDialog(e))
                // Failure only clears the flag, so paymentMethods keeps whatever list was there
                // before.
                updateState { copy(isLoading = false) }
            }
        }
    }

    fun collectLater() {
        viewModelScope.launch {
            try {
                // Reads the parcel when the call runs, so setParcel must come first or the initial
                // state's default parcel is used.
                collectLater.execute(state.value.parcel.trackingNumber)
                event(PaymentMethodsEvent.CollectLaterSuccess)
            } catch (e: Throwable) {
                event(PaymentMethodsEvent.CollectLaterFailed(e))
            }
        }
    }

}
