/*
 * An open, mutable, serializable parcel record that subclasses extend; numbers default to 0,
 * strings to empty and status to UNKNOWN.
 */
package com.zalnotra.lopstation.model

import java.io.Serializable

open class ParcelInfo : Serializable {
    var age: Int = 0

    var inboundedAt: Long = 0L
    var inboundedBy: String? = null
    var lostAt: Long = 0L
    var trackingNumber: String = ""
    var cageNumber: String = ""

    var merchantName: String = ""
    var status: ParcelStatus = ParcelStatus.UNKNOWN
}
