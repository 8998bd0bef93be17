/*
 * Declares how to fetch lost DOP parcels with an optional DopInboundType filter; it has no page
 * parameter.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.usecase

import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result

interface GetLostDopParcelsUseCase {

    suspend operator fun invoke(doType: DopInboundType?): Result<ParcelList<DopParcel>>

}
