/*
 * Scanned parcel record: tracking and cage numbers, threePl name and a warning message; fields
 * start empty yet are nullable.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class CpScannedParcelResponse : Serializable {
    @JSONField(name = "trackingNumber")
    var trackingNumber: String? = ""

    @JSONField(name = "cageNumber")
    var cageNumber: String? = ""

    @JSONField(name = "threePlName")
    var threePlName: String? = ""

    @JSONField(name = "warningMessage")
    var warningMessage: String? = ""
}
