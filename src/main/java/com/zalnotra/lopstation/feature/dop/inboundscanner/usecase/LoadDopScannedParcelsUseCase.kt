/*
 * Declares a suspend operator contract that returns, as a Result, the parcels already scanned for
 * one cage and inbound type.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.usecase

import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.DopScannedParcel
import com.zalnotra.lopstation.model.Result

interface LoadDopScannedParcelsUseCase {

    suspend operator fun invoke(cage: String, doType: DopInboundType): Result<List<DopScannedParcel>>

}
