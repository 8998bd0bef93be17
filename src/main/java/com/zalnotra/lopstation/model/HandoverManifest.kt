/*
 * Manifest record with a default for every field, so HandoverManifest() gives empty strings, zero
 * counts and times, and PENDING status.
 */
package com.zalnotra.lopstation.model

data class HandoverManifest(
    val createdBy: String = "",
    val creatorName: String = "",
    val stationCode: String = "",
    val numberOfParcel: Int = 0,
    val threePl: String = "",
    val threePlName: String = "",
    val manifestCode: String = "",
    val manifestStatus: HandoverManifestStatus = HandoverManifestStatus.PENDING,
    val outboundAt: Long = 0L,
    val courierId: String = "",
    val courierName: String = "",
)
