/*
 * Declares the suspending contract that supplies the available payment methods.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentmethod.usecase

import com.zalnotra.lopstation.model.PaymentMethod

interface LoadPaymentMethodsUseCase {
    suspend fun execute(): List<PaymentMethod>
}
