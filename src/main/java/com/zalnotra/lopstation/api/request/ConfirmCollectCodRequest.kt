/*
 * Request body nesting a PaymentInfoRequest beside a tracking number, collect token and note; the
 * string fields default to empty.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ConfirmCollectCodRequest : Serializable {

    /**
     * Stays null unless assigned, unlike the string fields below.
     */
    @JSONField(name = "paymentInfo")
    var paymentInfo: PaymentInfoRequest? = null

    @JSONField(name = "trackingNumber")
    var trackingNumber: String = ""

    @JSONField(name = "collectToken")
    var collectToken: String = ""

    @JSONField(name = "note")
    var note: String = ""
}
