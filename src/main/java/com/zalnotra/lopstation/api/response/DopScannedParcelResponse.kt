/*
 * Scanned parcel record with tracking, cage and merchant strings.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class DopScannedParcelResponse : Serializable {
    /**
     * Unlike the other fields, doType and processed start as null, so null means the JSON lacked
     * them.
     */
    @JSONField(name = "doType")
    var doType: String? = null

    @JSONField(name = "processed")
    var processed: Boolean? = null

    @JSONField(name = "trackingNumber")
    var trackingNumber: String? = ""

    @JSONField(name = "cageNumber")
    var cageNumber: String? = ""

    @JSONField(name = "merchantName")
    var merchantName: String? = ""
}
