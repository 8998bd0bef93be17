/*
 * Converts parcels between the CpParcel model and the database entities. Status is stored as its
 * value and restored through ParcelStatus.from, so a round trip depends on from recognising every
 * value.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.database.entity.CpParcelEntity
import com.zalnotra.lopstation.database.entity.ParcelHandoverEntity
import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.ParcelStatus
import com.zalnotra.lopstation.model.ThreePl

/**
 * threePl is not written to CpParcelEntity, so a parcel read back through CpParcelEntity.toModel
 * loses its 3PL.
 */
internal fun CpParcel.toEntity(): CpParcelEntity {
    val entity = CpParcelEntity(
        customerName,
        customerId,
        orderNumber,
        otp
    )
    
    entity.trackingNumber = trackingNumber
    entity.cageNumber = cageNumber
    entity.status = status.value
    entity.inboundedAt = inboundedAt
    // A null inboundedBy is stored as an empty string.
    entity.inboundedBy = inboundedBy ?: ""
    entity.age = age
    entity.lostAt = lostAt
    return entity
}

internal fun CpParcelEntity.toModel(): CpParcel {
    
    val parcel = CpParcel(
        customerName,
        customerId,
        orderNumber,
        otp = otp,
    )
    
    parcel.trackingNumber = trackingNumber
    parcel.cageNumber = cageNumber
    parcel.status = ParcelStatus.from(status)
    parcel.inboundedAt = inboundedAt
    parcel.inboundedBy = inboundedBy
    parcel.age = age
    parcel.lostAt = lostAt
    
    return parcel
}

/**
 * A handover entity supplies the 3PL and scan fields only. Customer and order fields keep their
 * constructor defaults, and lostAt is not set.
 */
internal fun ParcelHandoverEntity.toModel(): CpParcel {
    val parcel = CpParcel(
        threePl = ThreePl(threePlName, threePlCode)
    )
    
    parcel.trackingNumber = trackingNumber
    parcel.cageNumber = cageNumber
    parcel.status = ParcelStatus.from(status)
    parcel.inboundedAt = inboundedAt
    parcel.inboundedBy = inboundedBy
    parcel.age = age
    
    return parcel
}
