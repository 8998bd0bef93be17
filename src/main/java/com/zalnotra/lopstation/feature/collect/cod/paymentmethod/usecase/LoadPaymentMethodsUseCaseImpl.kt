/*
 * Fulfils the payment-method lookup by handing the call straight to the injected repository, with
 * no caching, filtering or error handling of its own.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentmethod.usecase

import com.zalnotra.lopstation.model.PaymentMethod
import com.zalnotra.lopstation.repository.PaymentRepository

import javax.inject.Inject

class LoadPaymentMethodsUseCaseImpl @Inject constructor(
    private val paymentRepository: PaymentRepository,
) : LoadPaymentMethodsUseCase {

    override suspend fun execute(): List<PaymentMethod> {
        return paymentRepository.getPaymentMethods()
    }
}
