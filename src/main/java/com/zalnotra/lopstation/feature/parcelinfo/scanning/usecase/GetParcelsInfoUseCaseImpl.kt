/*
 * Implements the parcel lookup by passing every argument unchanged to
 * ParcelInfoRepository.getParcelsInfo and returning its Result as is, so success, error and
 * empty-list outcomes all come from the repository.
 */
package com.zalnotra.lopstation.feature.parcelinfo.scanning.usecase

import com.zalnotra.lopstation.model.ParcelInfo
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.ScanningMethod
import com.zalnotra.lopstation.repository.ParcelInfoRepository
import javax.inject.Inject

class GetParcelsInfoUseCaseImpl @Inject constructor(
    private val parcelRepository: ParcelInfoRepository
) : GetParcelsInfoUseCase {
    /**
     * The defaults declared on the interface apply here, because an overriding function inherits
     * them and cannot redeclare its own.
     */
    override suspend operator fun invoke(
        isDop: Boolean,
        partialTracking: String,
        fullTracking: String,
        scanningMethod: ScanningMethod?
    ): Result<List<ParcelInfo>> {
        return parcelRepository.getParcelsInfo(isDop, partialTracking, fullTracking, scanningMethod)
    }
}
