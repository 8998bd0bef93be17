/*
 * Clears the scanned flag of each stored handover parcel among the given tracking numbers, then
 * reports the scanned state of all parcels under the 3PL code of the last one found. Unknown
 * numbers are skipped; if none is found, the result holds a default ThreePl and an empty map.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ThreePl

private suspend fun unscan3PlParcelsResult(
    trackingNumbers: List<String>,
    repository: CpParcelRepositoryImpl
): Result.Success<Scan3PlParcelData> {
    // The 3PL of the last parcel found decides which parcels are reported back
    val threePl = trackingNumbers.mapNotNull {
        // Each found parcel is written back with isScanned false before its 3PL is taken; given A,
        // B, C with B unknown, A and C are unscanned and C's 3PL is used.
        repository.parcelHandoverDao.getByTrackingNumber(it)?.let { parcel ->
            repository.parcelHandoverDao.upsert(parcel.copy(isScanned = false))
            ThreePl(parcel.threePlName, parcel.threePlCode)
        }
    }.lastOrNull()

    // Runs after the upserts, so the unscanned parcels already read as false; the lookup uses only
    // the 3PL code.
    val parcelData = (threePl?.let {
        repository.parcelHandoverDao.getBy3Pl(it.code)
    }.orEmpty()).associate { it.trackingNumber to it.isScanned }

    // Always a Success; associate keeps the last isScanned value for a repeated tracking number.
    return Result.Success<Scan3PlParcelData>(
        Scan3PlParcelData(
            threePl = threePl ?: ThreePl(),
            parcels = parcelData
        )
    )
}
