/*
 * Request body pairing a tracking number with a collect token; fields left unset are sent as empty
 * strings.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class CollectLaterRequest : Serializable {

    @JSONField(name = "trackingNumber")
    var trackingNumber: String = ""

    @JSONField(name = "collectToken")
    var collectToken: String = ""
}
