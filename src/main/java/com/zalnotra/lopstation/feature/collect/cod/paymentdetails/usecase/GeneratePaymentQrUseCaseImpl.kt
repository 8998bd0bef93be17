/*
 * Generates a payment QR by passing the tracking number and method straight to PaymentRepository,
 * without validation or error handling, so its failures reach the caller unchanged.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase

import com.zalnotra.lopstation.model.PaymentQr
import com.zalnotra.lopstation.repository.PaymentRepository
import javax.inject.Inject

class GeneratePaymentQrUseCaseImpl @Inject constructor(
    private val paymentRepository: PaymentRepository
) : GeneratePaymentQrUseCase {
    override suspend fun execute(trackingNumber: String, method: String): PaymentQr {
        return paymentRepository.generatePaymentQr(trackingNumber, method)
    }
}
