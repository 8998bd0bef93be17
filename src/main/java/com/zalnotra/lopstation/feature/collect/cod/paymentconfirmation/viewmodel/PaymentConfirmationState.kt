/*
 * Immutable state for payment confirmation. Every field has a default, so the initial state is
 * built with no arguments, and the ViewModel changes it only through copy.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.viewmodel

import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.PaymentMethod
import com.zalnotra.lopstation.model.PaymentStatus

data class PaymentConfirmationState(
    val isLoading: Boolean = false,
    val method: PaymentMethod = PaymentMethod(),
    val parcel: ParcelOfCustomer = ParcelOfCustomer(""),
    val transactionId: String = "",
    val transactionStatus: PaymentStatus = PaymentStatus.PENDING,
    val photoProof: String = ""
)
