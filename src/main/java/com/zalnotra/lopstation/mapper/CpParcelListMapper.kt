/*
 * Maps a nullable list of parcel responses to CpParcel models in order, using empty strings or
 * zero for missing fields.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.CpParcelResponse
import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.ParcelStatus
import com.zalnotra.lopstation.model.ThreePl
import javax.inject.Inject

class CpParcelListMapper @Inject constructor() :
    Mapper<List<CpParcelResponse>?, List<CpParcel>?> {
    override suspend fun map(from: List<CpParcelResponse>?): List<CpParcel>? {
        // A null list yields an empty list, so the nullable return type is never used here.
        if (from == null) {
            return emptyList()
        }
        
        val parcels = mutableListOf<CpParcel>()
        for (i in from) {
            val parcel = CpParcel(
                i.customerName ?: "",
                i.customerId ?: "",
                i.orderNumber ?: "",
                ThreePl(i.threePlName ?: "", i.threePlCode ?: ""),
                i.otp ?: "",
            )
            
            parcel.trackingNumber = i.trackingNumber ?: ""
            parcel.cageNumber = i.cageNumber ?: ""
            // ParcelStatus.from receives an empty string when the status is absent.
            parcel.status = ParcelStatus.from(i.status ?: "")
            parcel.inboundedAt = i.inboundedAt
            parcel.inboundedBy = i.inboundedBy ?: ""
            parcel.age = i.age
            parcel.lostAt = i.lostAt ?: 0
            parcels.add(parcel)
        }
        return parcels
    }
}
