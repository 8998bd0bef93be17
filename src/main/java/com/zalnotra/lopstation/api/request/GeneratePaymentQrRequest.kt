/*
 * Request body holding a tracking number and a payment provider string, both empty until assigned.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class GeneratePaymentQrRequest : Serializable {

    @JSONField(name = "trackingNumber")
    var trackingNumber: String = ""

    @JSONField(name = "paymentProvider")
    var paymentProvider: String = ""
}
