/*
 * Builds handover manifest models from API responses: a summary HandoverManifest, and a details
 * view whose parcel list depends on the manifest's status. The details toModel calls toParcels,
 * which chooses the source of tracking numbers from the parsed status.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.HandoverManifestResponse
import com.zalnotra.lopstation.api.response.ManifestDetailsResponse
import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.usecase.HandoverManifestDetails
import com.zalnotra.lopstation.model.HandoverManifest
import com.zalnotra.lopstation.model.HandoverManifestStatus
import com.zalnotra.lopstation.model.HandoverParcel

fun HandoverManifestResponse.toModel(): HandoverManifest {
    return HandoverManifest(
        createdBy = createdBy,
        creatorName = creatorName,
        stationCode = stationCode,
        numberOfParcel = numberOfParcel,
        threePl = threePl,
        threePlName = threePlName,
        manifestCode = manifestCode,
        manifestStatus = HandoverManifestStatus.from(manifestStatus),
        outboundAt = outboundAt,
        courierId = courierId,
        courierName = courierName
    )
}

fun ManifestDetailsResponse.toParcels(): List<HandoverParcel> {
    // A PENDING manifest lists every tracking number with no proof or reason. For example, three
    // numbers in allTrackingNumbers give three bare HandoverParcel entries.
    return if (HandoverManifestStatus.from(manifestStatus) == HandoverManifestStatus.PENDING) {
        allTrackingNumbers.map {
            HandoverParcel(it)
        }
    } else {
        // Any other status joins the success entries first and then the failed ones with their
        // failedReason, so failures come after successes in the result.
        successTrackingNumbers
            .map {
                HandoverParcel(
                    trackingNumber = it.trackingNumber,
                    imageProofs = it.imageProof
                )
            } +
                failedTrackingNumbers.map {
                    HandoverParcel(
                        trackingNumber = it.trackingNumber,
                        imageProofs = it.imageProof,
                        failedReason = it.failedReason
                    )
                }
    }
}

fun ManifestDetailsResponse.toModel(): HandoverManifestDetails {
    return HandoverManifestDetails(
        threePl = threePl,
        courier = courierName,
        status = HandoverManifestStatus.from(manifestStatus),
        parcels = toParcels()
    )
}
