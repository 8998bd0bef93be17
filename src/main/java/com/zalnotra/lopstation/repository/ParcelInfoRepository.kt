/*
 * Declares a suspending lookup of parcel details by partial or full tracking number, which returns
 * the list wrapped in a Result.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.model.ParcelInfo
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod

interface ParcelInfoRepository {
    suspend fun getParcelsInfo(
        isDOP: Boolean,
        partialTracking: String = "",
        fullTracking: String = "",
        scanningMethod: ScanningMethod?
    ): Result<List<ParcelInfo>>
}
