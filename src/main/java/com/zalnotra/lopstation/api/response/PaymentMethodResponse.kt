/*
 * Response describing one payment method by provider name and logo URL, both nullable until
 * parsed.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class PaymentMethodResponse : Serializable {
    @JSONField(name = "logoUrl")
    var logoUrl: String? = null

    @JSONField(name = "paymentProvider")
    var paymentProvider: String? = null
}
