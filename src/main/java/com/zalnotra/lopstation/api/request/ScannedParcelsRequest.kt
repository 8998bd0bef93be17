/*
 * Selects scanned parcels by cageNumber and doType, both of which default to empty strings.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ScannedParcelsRequest : Serializable {
    @JSONField(name = "cageNumber")
    var cageNumber = ""

    @JSONField(name = "doType")
    var doType = ""
}
