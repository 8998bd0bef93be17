/*
 * Declares how to fetch lost CP parcels as one suspending call with no paging parameter.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.usecase

import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result

interface GetLostCpParcelsUseCase {
	suspend operator fun invoke(): Result<ParcelList<CpParcel>>
}
