/*
 * Undoes scans through CpParcelRepository.unscan3PlParcels, which takes a list, so both overloads
 * end in that one batch call.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CpParcelRepository
import com.zalnotra.lopstation.repository.Scan3PlParcelData
import javax.inject.Inject

class Unscan3PlParcelUseCaseImpl @Inject constructor(
    private val cpParcelRepository: CpParcelRepository,
) : Unscan3PlParcelUseCase {

    /**
     * Wraps the single number in a one-element list, e.g. "A1" becomes ["A1"].
     */
    override suspend operator fun invoke(trackingNumber: String): Result<Scan3PlParcelData> {
        return cpParcelRepository.unscan3PlParcels(listOf(trackingNumber))
    }

    /**
     * The list is passed on as it is; empty lists and duplicates are not filtered here.
     */
    override suspend operator fun invoke(trackingNumbers: List<String>): Result<Scan3PlParcelData> {
        return cpParcelRepository.unscan3PlParcels(trackingNumbers)
    }
}
