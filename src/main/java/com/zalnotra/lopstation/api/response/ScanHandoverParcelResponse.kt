/*
 * Holds one handover parcel's tracking number and a nullable isScanned flag that defaults to
 * false.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ScanHandoverParcelResponse : Serializable {
    @JSONField(name = "trackingNumber")
    var trackingNumber: String? = ""

    @JSONField(name = "isScanned")
    var isScanned: Boolean? = false
}
