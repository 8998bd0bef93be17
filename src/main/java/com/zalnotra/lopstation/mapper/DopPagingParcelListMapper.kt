/*
 * Turns one page of DOP parcel responses into a ParcelList and keeps the page's total count next
 * to the mapped parcels. Each missing text field becomes an empty string. The type and status
 * strings are parsed with DopInboundType.fromString and ParcelStatus.from.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.DataSourceResponse
import com.zalnotra.lopstation.api.response.DopParcelResponse
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.ParcelStatus
import javax.inject.Inject

class DopPagingParcelListMapper @Inject constructor()
    : Mapper<DataSourceResponse<DopParcelResponse>?, ParcelList<DopParcel>> {

    /**
     * A null response yields an empty list with a total count of 0, so this mapper never returns
     * null even though its signature allows it.
     */
    override suspend fun map(from: DataSourceResponse<DopParcelResponse>?): ParcelList<DopParcel>? {
        return from?.let {
            ParcelList(
                parcels = it.dataSource.map { parcel ->
                    DopParcel(
                        ageGroup = parcel.ageGroup ?: "",
                        pickup3pl = parcel.pickup3pl ?: "",
                        dopType = DopInboundType.fromString(parcel.doType ?: "")
                    ).apply {
                        trackingNumber = parcel.trackingNumber ?: ""
                        cageNumber = parcel.cageNumber ?: ""
                        status = ParcelStatus.from(parcel.status ?: "")
                        inboundedAt = parcel.inboundedAt
                        inboundedBy = parcel.inboundedBy ?: ""
                        age = parcel.age
                        // A missing lost time is set to 0.
                        lostAt = parcel.lostAt ?: 0
                    }
                },
                totalCount = it.page.totalCount
            )
        } ?: ParcelList(
            parcels = emptyList(),
            totalCount = 0
        )
    }
}
