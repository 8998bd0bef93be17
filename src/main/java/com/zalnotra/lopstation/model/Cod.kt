package com.zalnotra.lopstation.model

import java.io.Serializable
import java.text.NumberFormat
import java.util.Locale

/**
 * The cash a customer pays on collection.
 */
data class Cod(
    val price: Int = 0,
    val currency: String = ""
) : Serializable {
    /** e.g. "25,000 VND" */
    fun displayString(): String = "${NumberFormat.getNumberInstance(Locale.US).format(price)} $currency".trim()
}
