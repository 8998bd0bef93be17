/*
 * Copies every parcel field between the DopParcel model and the DopParcelEntity database row, in
 * both directions, so a parcel saved with toEntity can be read back with toModel.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.database.entity.DopParcelEntity
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType
import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.ParcelStatus

/**
 * The parcel type is stored as its DopInboundType string, which toModel parses back. The status is
 * stored as its value string.
 */
fun DopParcel.toEntity(): DopParcelEntity {
    return DopParcelEntity(ageGroup = ageGroup, pickup3pl = pickup3pl, doType = dopType.toString()).apply {
        trackingNumber = this@toEntity.trackingNumber
        cageNumber = this@toEntity.cageNumber
        status = this@toEntity.status.value
        inboundedAt = this@toEntity.inboundedAt
        // A null inboundedBy is written as an empty string, so after a round trip a null value
        // comes back as empty text.
        inboundedBy = this@toEntity.inboundedBy ?: ""
        age = this@toEntity.age
        lostAt = this@toEntity.lostAt
    }
}

/**
 * Builds the model from the entity's three constructor fields, then copies the rest inside apply.
 */
fun DopParcelEntity.toModel(): DopParcel {
    return DopParcel(
        ageGroup = ageGroup,
        pickup3pl = pickup3pl,
        dopType = DopInboundType.fromString(doType)
    ).apply {
        trackingNumber = this@toModel.trackingNumber
        cageNumber = this@toModel.cageNumber
        // ParcelStatus.from reads back the status.value string that toEntity wrote.
        status = ParcelStatus.from(this@toModel.status)
        inboundedAt = this@toModel.inboundedAt
        inboundedBy = this@toModel.inboundedBy
        age = this@toModel.age
        lostAt = this@toModel.lostAt
    }
}
