/*
 * Nullable response fields for a payment QR, each bound to the matching JSON key.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class PaymentQrResponse : Serializable {
    @JSONField(name = "cod")
    var cod: CodResponse? = null

    @JSONField(name = "paymentProvider")
    var paymentProvider: String? = null

    @JSONField(name = "paymentQrUrl")
    var paymentQrUrl: String? = null

    @JSONField(name = "trackingNumber")
    var trackingNumber: String? = null

    /**
     * Only paymentQrUrl and this id survive toModel; the other fields are not mapped.
     */
    @JSONField(name = "transactionId")
    var transactionId: String? = null
}
