/*
 * Holds parcels of one ParcelInfo subtype together with a separately stored totalCount.
 */
package com.zalnotra.lopstation.model

data class ParcelList<T : ParcelInfo>(
    val parcels: List<T>,
    val totalCount: Int
)
