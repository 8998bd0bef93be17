/*
 * Parcelable payment method name and logo, both defaulting to empty.
 */
package com.zalnotra.lopstation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethod(
    val name: String = "",
    val logo: String = ""
) : Parcelable
