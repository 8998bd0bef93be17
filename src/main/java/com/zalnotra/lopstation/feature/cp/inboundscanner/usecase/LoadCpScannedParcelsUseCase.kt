/*
 * Contract for loading one cage's scanned parcels, wrapped in Result for success or error.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner.usecase

import com.zalnotra.lopstation.model.CpScannedParcel
import com.zalnotra.lopstation.model.Result

interface LoadCpScannedParcelsUseCase {
    suspend operator fun invoke(cage: String): Result<List<CpScannedParcel>>
}
