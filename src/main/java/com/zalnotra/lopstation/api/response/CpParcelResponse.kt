/*
 * Extends ParcelInfoResponse with customer, order, threePl and otp strings; each starts empty but
 * is nullable, so readers meet both empty and null.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField

class CpParcelResponse : ParcelInfoResponse() {
    @JSONField(name = "customerName")
    var customerName: String? = ""

    @JSONField(name = "customerId")
    var customerId: String? = ""

    @JSONField(name = "orderNumber")
    var orderNumber: String? = ""

    @JSONField(name = "threePlCode")
    var threePlCode: String? = ""

    @JSONField(name = "threePlName")
    var threePlName: String? = ""

    @JSONField(name = "otp")
    var otp: String? = ""
}
