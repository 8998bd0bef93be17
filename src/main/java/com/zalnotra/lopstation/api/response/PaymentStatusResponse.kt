/*
 * Response carrying a payment status string together with its provider, tracking number and
 * transaction id, all nullable and null until parsed.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class PaymentStatusResponse : Serializable {
    @JSONField(name = "paymentProvider")
    var paymentProvider: String? = null

    @JSONField(name = "status")
    var status: String? = null

    @JSONField(name = "trackingNumber")
    var trackingNumber: String? = null

    @JSONField(name = "transactionId")
    var transactionId: String? = null
}
