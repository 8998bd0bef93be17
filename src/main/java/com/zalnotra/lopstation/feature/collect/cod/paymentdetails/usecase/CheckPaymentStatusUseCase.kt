/*
 * Looks up a parcel's payment status by its tracking number.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase

import com.zalnotra.lopstation.model.PaymentStatus

interface CheckPaymentStatusUseCase {
    suspend fun execute(trackingNumber: String): PaymentStatus
}
