/*
 * Checks payment status by passing the tracking number straight to PaymentRepository, with no
 * validation or error handling, so repository failures reach the caller unchanged.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase

import com.zalnotra.lopstation.model.PaymentStatus
import com.zalnotra.lopstation.repository.PaymentRepository
import javax.inject.Inject

class CheckPaymentStatusUseCaseImpl @Inject constructor(
    private val paymentRepository: PaymentRepository
) : CheckPaymentStatusUseCase {
    override suspend fun execute(trackingNumber: String): PaymentStatus {
        return paymentRepository.checkPaymentStatus(trackingNumber)
    }
}
