/*
 * Pairs a tracking number with a cage number and doType, all empty by default; scanningMethod is
 * the only nullable field and starts null.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ScanParcelRequest : Serializable {
    @JSONField(name = "scanningMethod")
    var scanningMethod: String? = null
    @JSONField(name = "cageNumber")
    var cageNumber = ""
    @JSONField(name = "trackingNumber")
    var trackingNumber = ""
    @JSONField(name = "doType")
    var doType = ""
}
