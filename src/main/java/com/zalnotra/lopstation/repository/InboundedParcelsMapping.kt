/*
 * Converts one page of parcel responses into a parcel list by passing the nullable response to the
 * injected paging mapper.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.response.CpParcelResponse
import com.zalnotra.lopstation.api.response.DataSourceResponse
import com.zalnotra.lopstation.mapper.CpPagingParcelListMapper
import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.ParcelList

class InboundedParcelsMapping(
    private val receiver: CpPagingParcelListMapper
){
    /**
     * The result may be null, so callers must handle a missing list.
     */
    suspend operator fun invoke(response: DataSourceResponse<CpParcelResponse>?): ParcelList<CpParcel>? =
        receiver.map(response)
}
