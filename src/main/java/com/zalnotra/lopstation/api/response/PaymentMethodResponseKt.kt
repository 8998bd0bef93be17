/*
 * Converts PaymentMethodResponse into a PaymentMethodEntity or a PaymentMethod model; both pass
 * the provider first and the logo second, replacing nulls with empty strings.
 */
@file:JvmName("PaymentMethodResponseKt")

package com.zalnotra.lopstation.api.response

import com.zalnotra.lopstation.database.entity.PaymentMethodEntity
import com.zalnotra.lopstation.model.PaymentMethod

fun PaymentMethodResponse.toEntity(): PaymentMethodEntity =
    PaymentMethodEntity(paymentProvider ?: "", logoUrl ?: "")

fun PaymentMethodResponse.toModel(): PaymentMethod =
    PaymentMethod(paymentProvider ?: "", logoUrl ?: "")
