/*
 * Pairs a tracking number with an otp string; both start empty.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ValidateOTPRequest : Serializable {
    @JSONField(name = "trackingNumber")
    var trackingNumber = ""
    @JSONField(name = "otp")
    var otp = ""
}
