/*
 * Wraps the ossKey string that PaymentInfoRequest sends as paymentProofImage.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class PaymentProofRequest : Serializable {

    @JSONField(name = "ossKey")
    var ossKey: String = ""
}
