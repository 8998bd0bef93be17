/*
 * Parcel record extending ParcelInfo with ageGroup, pickup3pl and a required dopType.
 */
package com.zalnotra.lopstation.model

import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType

data class DopParcel(
    val ageGroup: String = "",
    val pickup3pl: String = "",
    val dopType: DopInboundType
) : ParcelInfo()
