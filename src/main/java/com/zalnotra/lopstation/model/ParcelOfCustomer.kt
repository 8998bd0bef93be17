package com.zalnotra.lopstation.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Only trackingNumber is required; a bare instance starts as waiting for the customer to collect,
 * and the nullable fields may still be set to null explicitly. cod is null for a parcel paid
 * beforehand; inboundedAt is epoch milliseconds, and expiredDate is when the parcel stops waiting.
 */
@Parcelize
data class ParcelOfCustomer(
    val trackingNumber: String,
    val cageNumber: String = "",
    val orderNumber: String = "",
    val customerId: String? = "",
    val customerName: String? = "",
    val status: ParcelStatus? = ParcelStatus.WAITING_FOR_CUSTOMER_TO_COLLECT,
    val cod: Cod? = null,
    val inboundedAt: Long = 0L,
    val expiredDate: Date = Date(0L)
) : Parcelable
