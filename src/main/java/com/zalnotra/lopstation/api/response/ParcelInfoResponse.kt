package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * The fields every parcel reply shares; CP and DOP replies add their own.
 */
open class ParcelInfoResponse : Serializable {
    @JSONField(name = "trackingNumber")
    var trackingNumber: String? = ""

    @JSONField(name = "cageNumber")
    var cageNumber: String? = ""

    @JSONField(name = "status")
    var status: String? = ""

    @JSONField(name = "inboundedAt")
    var inboundedAt: Long = 0L

    @JSONField(name = "inboundedBy")
    var inboundedBy: String? = ""

    /** days in the station */
    @JSONField(name = "age")
    var age: Int = 0

    @JSONField(name = "lostAt")
    var lostAt: Long? = 0L
}
