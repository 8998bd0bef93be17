/*
 * Maps CodResponse to Cod; a null or zero amount gives null, and a missing currency becomes empty.
 */
@file:JvmName("ParcelOfCustomerResponseKt")

package com.zalnotra.lopstation.api.response

import com.zalnotra.lopstation.model.Cod

fun CodResponse.toModel(): Cod? =
    if (amount != null && amount != 0) Cod(amount!!, currency ?: "") else null
