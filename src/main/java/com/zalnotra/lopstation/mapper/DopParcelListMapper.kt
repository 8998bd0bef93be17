/*
 * Maps a plain list of DOP parcel responses to DopParcel models, with the same field defaults as
 * the paging mapper but with no total count.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.DopParcelResponse
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.ParcelStatus
import javax.inject.Inject

class DopParcelListMapper @Inject constructor()
    : Mapper<List<DopParcelResponse>?, List<DopParcel>> {

    override suspend fun map(from: List<DopParcelResponse>?): List<DopParcel>? {
        return from?.let {
            // A null list and an empty list both give an empty result, so the return value is
            // never null.
            if (it.isEmpty()) {
                emptyList<DopParcel>()
            } else {
                it.map { parcel ->
                    DopParcel(
                        ageGroup = parcel.ageGroup ?: "",
                        pickup3pl = parcel.pickup3pl ?: "",
                        dopType = DopInboundType.fromString(parcel.doType ?: "")
                    ).apply {
                        trackingNumber = parcel.trackingNumber ?: ""
                        cageNumber = parcel.cageNumber ?: ""
                        // When the response has no status, the status comes from ParcelStatus.from
                        // of an empty string.
                        status = ParcelStatus.from(parcel.status ?: "")
                        inboundedAt = parcel.inboundedAt
                        inboundedBy = parcel.inboundedBy ?: ""
                        age = parcel.age
                        lostAt = parcel.lostAt ?: 0
                    }
                }
            }
        } ?: emptyList()
    }
}
