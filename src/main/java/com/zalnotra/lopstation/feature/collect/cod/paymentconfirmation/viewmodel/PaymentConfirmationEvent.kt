/*
 * Results sent by PaymentConfirmationViewModel after a confirm attempt: success carries the
 * tracking number, failure carries the thrown error.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentconfirmation.viewmodel

sealed class PaymentConfirmationEvent {

    data class ConfirmSuccess(val trackingNumber: String): PaymentConfirmationEvent()

    data class ConfirmFailed(val error: Throwable) : PaymentConfirmationEvent()
}
