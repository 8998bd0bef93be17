/*
 * One-off outcomes the view model sends to the screen: a collect-later success, or a load or
 * collect-later failure carrying its error.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentmethod.viewmodel

sealed class PaymentMethodsEvent {
    object CollectLaterSuccess : PaymentMethodsEvent()
    data class ShowLoadFailedDialog(val error: Throwable) : PaymentMethodsEvent()
    data class CollectLaterFailed(val error: Throwable) : PaymentMethodsEvent()
}
