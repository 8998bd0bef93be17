/*
 * Tracking number with its payment details; only the tracking number is required, and the status
 * defaults to PENDING.
 */
package com.zalnotra.lopstation.model

data class PendingConfirmCollectionParcel(
    val trackingNumber: String,
    val paymentProvider: String = "",
    val transactionId: String = "",
    val paymentStatus: PaymentStatus = PaymentStatus.PENDING,
    val cod: Cod = Cod()
)
