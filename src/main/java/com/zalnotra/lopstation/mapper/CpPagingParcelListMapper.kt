/*
 * Builds a page of CpParcel models from a paged response and pairs the parcels with the total
 * count reported by the server.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.CpParcelResponse
import com.zalnotra.lopstation.api.response.DataSourceResponse
import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.ParcelStatus
import javax.inject.Inject

class CpPagingParcelListMapper @Inject constructor() :
    Mapper<DataSourceResponse<CpParcelResponse>?, ParcelList<CpParcel>?> {
    override suspend fun map(
        from: DataSourceResponse<CpParcelResponse>?
    ): ParcelList<CpParcel>? {
        // A null response gives an empty list with total count 0, so this method never returns
        // null even though its type allows it.
        if (from == null) {
            return ParcelList(emptyList(), 0)
        }
        
        val dataSource = from.dataSource
        val parcels = mutableListOf<CpParcel>()
        for (i in dataSource) {
            // Only customer and order fields go through the constructor. threePl and otp keep
            // their defaults here, unlike in CpParcelListMapper.
            val parcel = CpParcel(
                i.customerName ?: "",
                i.customerId ?: "",
                i.orderNumber ?: "",
            )
            
            parcel.trackingNumber = i.trackingNumber ?: ""
            parcel.cageNumber = i.cageNumber ?: ""
            // A missing status is passed to ParcelStatus.from as an empty string.
            parcel.status = ParcelStatus.from(i.status ?: "")
            // inboundedAt and age are copied as they are and may be null. lostAt falls back to 0.
            parcel.inboundedAt = i.inboundedAt
            parcel.inboundedBy = i.inboundedBy ?: ""
            parcel.age = i.age
            parcel.lostAt = i.lostAt ?: 0
            parcels.add(parcel)
        }
        // The count comes from page metadata rather than parcels.size, so it can exceed the number
        // of parcels on this page.
        return ParcelList(parcels, from.page.totalCount)
    }
}
