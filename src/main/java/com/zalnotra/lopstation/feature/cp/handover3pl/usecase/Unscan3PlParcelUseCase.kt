/*
 * Contract for undoing 3Pl parcel scans, overloaded to take one tracking number or a list, both
 * returning Scan3PlParcelData in a Result.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.Scan3PlParcelData

interface Unscan3PlParcelUseCase {
    suspend operator fun invoke(trackingNumber: String): Result<Scan3PlParcelData>
    suspend operator fun invoke(trackingNumbers: List<String>): Result<Scan3PlParcelData>
}
