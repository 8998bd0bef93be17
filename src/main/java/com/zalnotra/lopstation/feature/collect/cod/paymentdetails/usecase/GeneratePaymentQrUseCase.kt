/*
 * Requests a payment QR for a parcel's tracking number and payment method.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase

import com.zalnotra.lopstation.model.PaymentQr

interface GeneratePaymentQrUseCase {
    suspend fun execute(trackingNumber: String, method: String): PaymentQr
}
