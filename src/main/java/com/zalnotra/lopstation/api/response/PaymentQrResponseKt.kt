/*
 * Builds PaymentQr from the QR URL and transaction id, substituting empty strings for nulls.
 */
@file:JvmName("PaymentQrResponseKt")

package com.zalnotra.lopstation.api.response

import com.zalnotra.lopstation.model.PaymentQr

fun PaymentQrResponse.toModel(): PaymentQr =
    PaymentQr(paymentQrUrl ?: "", transactionId ?: "")
