/*
 * Contract for looking up a payment method by name; the result may be null.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.usecase

import com.zalnotra.lopstation.model.PaymentMethod

interface GetPaymentMethodUseCase {
    suspend fun execute(name : String) : PaymentMethod?
}
