/*
 * This maps a stored payment method row to the app's PaymentMethod model, field by field.
 */
@file:JvmName("PaymentMethodEntityKt")

package com.zalnotra.lopstation.database.entity

import com.zalnotra.lopstation.model.PaymentMethod

fun PaymentMethodEntity.toModel() = PaymentMethod(
    name = this.name,
    logo = this.logo
)
