/*
 * Screen state holding a loading flag, the parcel being paid for and the loaded payment methods,
 * which stay empty until a load succeeds.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentmethod.viewmodel

import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.PaymentMethod

data class PaymentMethodsState(
    val isLoading: Boolean = false,
    val parcel: ParcelOfCustomer = ParcelOfCustomer(""),
    val paymentMethods: List<PaymentMethod> = listOf(),
)
