/*
 * Pairs a ThreePl with handover parcel keys mapped to Boolean flags; the default LinkedHashMap
 * keeps insertion order.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.model.ThreePl

data class Scan3PlParcelData(
    val threePl: ThreePl = ThreePl(),
    val handoverParcels: Map<String, Boolean> = LinkedHashMap()
)
