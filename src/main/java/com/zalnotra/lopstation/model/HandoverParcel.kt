/*
 * Holds a handed-over parcel's tracking number, proof image strings and optional failure reason.
 */
package com.zalnotra.lopstation.model

data class HandoverParcel(
    val trackingNumber: String = "",
    val imageProofs: List<String> = emptyList(),
    val failedReason: String? = null
)
