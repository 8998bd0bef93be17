/*
 * Request body holding one tracking number, serialized by fastjson under the key trackingNumber.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

open class CheckPaymentStatusRequest : Serializable {

    @JSONField(name = "trackingNumber")
    var trackingNumber: String = ""
}
