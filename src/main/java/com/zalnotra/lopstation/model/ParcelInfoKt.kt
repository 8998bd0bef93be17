/*
 * Status predicates and a label lookup written as extension functions on ParcelInfo, compiled into
 * a Java class named ParcelInfoKt. Each predicate reads the mutable status field at call time, so
 * its answer changes as soon as status is reassigned.
 */
@file:JvmName("ParcelInfoKt")

package com.zalnotra.lopstation.model

import androidx.annotation.StringRes

import com.zalnotra.lopstation.R
import com.zalnotra.lopstation.feature.dop.inbound.DopInboundType

const val VAL_WAITING_FOR_CUSTOMER_TO_COLLECT: String = "waiting_for_customer_to_collect"
const val VAL_CP_PARCEL_EXPIRED: String = "cp_parcel_expired"

fun ParcelInfo.isWaitingToCollect(): Boolean {
    return this.status ==  ParcelStatus.WAITING_FOR_CUSTOMER_TO_COLLECT
}

fun ParcelInfo.isSlaBreached(): Boolean {
    return this.status == ParcelStatus.SLA_BREACHED
}

fun ParcelInfo.isHandover(): Boolean {
    return this.status == ParcelStatus.CP_HANDOVER_TO_3PL
}

fun ParcelInfo.isCollected(): Boolean {
    return this.status == ParcelStatus.CUSTOMER_COLLECTED
}

fun ParcelInfo.isLost(): Boolean {
    // Two statuses, LOST and MISSING, both count as lost.
    return this.status == ParcelStatus.LOST || this.status == ParcelStatus.MISSING
}

fun ParcelInfo.isCpWaitingForPickup(): Boolean {
    return this.status == ParcelStatus.CP_WAITING_FOR_PICKUP
}

fun ParcelInfo.isExpired(): Boolean {
    return this.status == ParcelStatus.CP_PARCEL_EXPIRED
}

fun ParcelInfo.isWaitingForPickup(): Boolean {
    return this.status == ParcelStatus.WITH_DOP_WAITING_FOR_PICKUP
}

/**
 * Returns true only when status is one of the seven listed values; UNKNOWN and every other status
 * give false. A new list is built on each call.
 */
fun ParcelInfo.notInbounded(): Boolean {
    return listOf(
        ParcelStatus.WAITING_FOR_DROP_OFF,
        ParcelStatus.WAITING_FOR_PICKUP,
        ParcelStatus.HANDED_OVER_TO_CP_STATION,
        ParcelStatus.HANDED_OVER_TO_3PL,
        ParcelStatus.IN_HANDOVER_TO_CP_STATION,
        ParcelStatus.PLANNED_FOR_HANDOVER_TO_CP_STATION,
        ParcelStatus.HANDOVER_TO_CP_STATION_ATTEMPT_SUCCESSFUL
    ).contains(this.status)
}

@StringRes
fun ParcelInfo.getParcelTypeLabel(): Int {
    // The runtime subclass picks the label: a CpParcel always gets customer_collection, and a
    // DopParcel gets customer_return only for BUYER_DROP_OFF and seller_drop_off for every other
    // dopType. Anything else, including a plain ParcelInfo, gets unknown.
    return when (this) {
        is CpParcel -> R.string.customer_collection
        is DopParcel -> {
            when (dopType) {
                DopInboundType.BUYER_DROP_OFF -> R.string.customer_return
                else -> R.string.seller_drop_off
            }
        }

        else -> R.string.unknown
    }
}
