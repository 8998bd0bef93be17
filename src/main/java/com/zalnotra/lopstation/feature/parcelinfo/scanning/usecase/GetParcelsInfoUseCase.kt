/*
 * Declares a suspend, callable parcel lookup that returns a Result holding a list of ParcelInfo;
 * both tracking strings default to empty and the scanning method to null.
 */
package com.zalnotra.lopstation.feature.parcelinfo.scanning.usecase

import com.zalnotra.lopstation.model.ParcelInfo
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod

interface GetParcelsInfoUseCase {
    suspend operator fun invoke(
        isDop: Boolean,
        partialTracking: String = "",
        fullTracking: String = "",
        scanningMethod: ScanningMethod? = null
    ): Result<List<ParcelInfo>>
}
