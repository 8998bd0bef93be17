/*
 * Keeps the payment confirmation state and turns the confirm action into a success or failure
 * event. setData fills the state from the caller's values and looks up the full payment method by
 * name; updatePhotoProof can replace the photo path later. confirmHandover reads photoProof from
 * the current state, so the path must be stored first, or the empty default is sent.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalnotra.lopstation.base.BaseComposeViewModel
import com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.usecase.GetPaymentMethodUseCase
import com.zalnotra.lopstation.feature.collect.detail.usecase.ConfirmCollectCodUseCase
import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.PaymentMethod
import com.zalnotra.lopstation.model.PaymentStatus

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class PaymentConfirmationViewModel @Inject constructor(
    private val confirmCollectCod: ConfirmCollectCodUseCase,
    private val getPaymentMethodUseCase: GetPaymentMethodUseCase
) : BaseComposeViewModel<PaymentConfirmationState, PaymentConfirmationEvent>() {

    override fun getInitialState() = PaymentConfirmationState()

    fun confirmHandover(trackingNumber: String, paymentMethod: String, notes: String) {
        viewModelScope.launch {
            try {
                // If the use case throws, the success event is skipped and ConfirmFailed is sent
                // with that error.
                confirmCollectCod.execute(trackingNumber, paymentMethod, notes, state.value.photoProof)
                event(PaymentConfirmationEvent.ConfirmSuccess(trackingNumber))
            } catch (e: Throwable) {
                event(PaymentConfirmationEvent.ConfirmFailed(e))
            }
        }
    }

    fun setData(
        parcel: ParcelOfCustomer,
        method: String,
        transactionId: String,
        transactionStatus: PaymentStatus,
        photoProof: String
    ) {
        viewModelScope.launch {
            // A lookup that throws and a lookup that returns null both fall back to a
            // PaymentMethod holding only the given name.
            val paymentMethodSelected = runCatching {
                getPaymentMethodUseCase.execute(method)
            }.getOrElse {
                PaymentMethod(name = method)
            } ?: PaymentMethod(name = method)

            // The state is written only after the lookup finishes, so every field keeps its old
            // value until then.
            updateState {
                copy(
                    method = paymentMethodSelected,
                    parcel = parcel,
                    transactionId = transactionId,
                    transactionStatus = transactionStatus,
                    photoProof = photoProof
                )
            }
        }
    }

    fun updatePhotoProof(path: String) {
        updateState {
            copy(photoProof = path)
        }
    }
}
