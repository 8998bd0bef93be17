/*
 * Lists the one-off results the payment details flow can emit; each failure carries the Throwable
 * that caused it.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails.viewmodel

sealed class PaymentDetailsEvent {
    data class GenerateQrFailed(val error: Throwable) : PaymentDetailsEvent()
    data class PaymentSuccess(val transactionId:String) : PaymentDetailsEvent()
    data class CheckPaymentFailed(val error: Throwable) : PaymentDetailsEvent()
    data class CollectLaterFailed(val error: Throwable) : PaymentDetailsEvent()
    /**
     * Singleton objects, since these outcomes carry no data.
     */
    object CollectLaterSuccess : PaymentDetailsEvent()
    object NoActionWarning : PaymentDetailsEvent()
}
