/*
 * Holds one search hit; toString shows the tracking number plus the customer name in parentheses
 * when present.
 */
package com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel

data class SearchParcelData(
    val trackingNumber: String,
    val customerName: String? = null
) {
    override fun toString(): String {
        return "$trackingNumber${customerName?.let { " ($it)" } ?: ""}"
    }
}
