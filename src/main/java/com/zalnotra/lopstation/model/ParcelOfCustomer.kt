package com.zalnotra.lopstation.model

/**
 * Only trackingNumber is required; a bare instance starts as waiting for the customer to collect,
 * and the nullable fields may still be set to null explicitly.
 */
data class ParcelOfCustomer(
    val trackingNumber: String,
    val cageNumber: String = "",
    val orderNumber: String = "",
    val customerId: String? = "",
    val customerName: String? = "",
    val status: ParcelStatus? = ParcelStatus.WAITING_FOR_CUSTOMER_TO_COLLECT
)
