/*
 * Holds an immutable snapshot of the payment details screen; the defaults describe an idle state
 * with no loading and a blank method, parcel and QR.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel

import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.PaymentMethod
import com.zalnotra.lopstation.model.PaymentQr

data class PaymentDetailsState(
    val isLoading: Boolean = false,
    val isCheckingPaymentStatus: Boolean = false,
    val method: PaymentMethod = PaymentMethod(),
    val parcel: ParcelOfCustomer = ParcelOfCustomer(""),
    val qrCode: PaymentQr = PaymentQr(),
)
