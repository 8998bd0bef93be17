/*
 * Pairs a tracking number with an otp string, along with the inherited offline flag and processed
 * time.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ConfirmCollectRequest : BaseOfflineRequest(), Serializable {
    @JSONField(name = "trackingNumber")
    var trackingNumber: String = ""

    @JSONField(name = "otp")
    var otp: String = ""
}
