/*
 * Declares how to fetch one page of inbounded DOP parcels with an optional DopInboundType filter;
 * page is 1 when omitted.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.usecase

import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result

interface GetInboundedDopParcelsUseCase {

    suspend operator fun invoke(doType: DopInboundType?, page: Int = 1): Result<ParcelList<DopParcel>>

}
