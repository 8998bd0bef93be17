/*
 * Parcelable QR code and transaction id, both defaulting to empty.
 */
package com.zalnotra.lopstation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentQr(
    val qrCode: String = "",
    val transactionId: String = ""
) : Parcelable
