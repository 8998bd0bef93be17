/*
 * Resolves a payment method by name by passing the name straight to the injected PaymentRepository
 * and returning its result, null included, unchanged.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.usecase

import com.zalnotra.lopstation.model.PaymentMethod
import com.zalnotra.lopstation.repository.PaymentRepository

import javax.inject.Inject

class GetPaymentMethodUseCaseImpl @Inject constructor(private val paymentRepository: PaymentRepository): GetPaymentMethodUseCase {
    override suspend fun execute(name: String): PaymentMethod? {
        return paymentRepository.getPaymentMethod(name)
    }
}
