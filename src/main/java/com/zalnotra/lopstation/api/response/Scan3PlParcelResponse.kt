/*
 * Groups scanned handover parcels under one 3PL's name and code. Every property is nullable, so a
 * JSON null replaces the defaults.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class Scan3PlParcelResponse: Serializable {
    @JSONField(name = "threePlName")
    var threePlName: String? = ""

    @JSONField(name = "threePlCode")
    var threePlCode: String? = ""

    @JSONField(name = "handoverParcels")
    var handoverParcels: List<ScanHandoverParcelResponse>? = emptyList()
}
