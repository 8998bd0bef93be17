/*
 * Query by partial or full tracking number; scanningMethod is the only nullable field and starts
 * null.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ParcelsInfoRequest : Serializable {
    @JSONField(name = "scanningMethod")
    var scanningMethod: String? = null
    @JSONField(name = "partialTrackingNumber")
    var partialTrackingNumber = ""
    @JSONField(name = "fullTrackingNumber")
    var fullTrackingNumber = ""
}
