/*
 * Carries one parcel's handover outcome, decoded by fastjson through the annotated key names.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class HandoverParcelResponse : Serializable {
    @JSONField(name = "trackingNumber")
    var trackingNumber: String = ""

    @JSONField(name = "failedReason")
    var failedReason: String? = null

    @JSONField(name = "imageProof")
    var imageProof: List<String> = emptyList()
}
