/*
 * Single-field body holding one tracking number, which stays empty until the caller sets it.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ScannedDopParcelRequest : Serializable {
    @JSONField(name = "trackingNumber")
    var trackingNumber = ""
}
