package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * A parcel waiting for the customer who collects it.
 */
class ParcelOfCustomerResponse : Serializable {
    @JSONField(name = "trackingNumber")
    var trackingNumber: String? = ""

    @JSONField(name = "cageNumber")
    var cageNumber: String? = ""

    @JSONField(name = "orderNumber")
    var orderNumber: String? = ""

    @JSONField(name = "customerId")
    var customerId: String? = ""

    @JSONField(name = "customerName")
    var customerName: String? = ""

    @JSONField(name = "status")
    var status: String? = ""

    @JSONField(name = "cod")
    var cod: CodResponse? = null

    /** epoch milliseconds */
    @JSONField(name = "inboundedAt")
    var inboundedAt: Long? = null

    /** epoch milliseconds */
    @JSONField(name = "expiredDate")
    var expiredDate: Long? = null
}
