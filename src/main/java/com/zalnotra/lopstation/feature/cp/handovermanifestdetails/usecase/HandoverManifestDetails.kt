/*
 * Holds one handover manifest's loaded details; defaults give blank strings, UNKNOWN status and no
 * parcels when a field isn't supplied.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifestdetails.usecase

import com.zalnotra.lopstation.model.HandoverManifestStatus
import com.zalnotra.lopstation.model.HandoverParcel

data class HandoverManifestDetails(
    val threePl: String = "",
    val courier: String = "",
    val status: HandoverManifestStatus = HandoverManifestStatus.UNKNOWN,
    val parcels: List<HandoverParcel> = emptyList()
)
