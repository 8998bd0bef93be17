/*
 * Bundles a handover: threePlCode, the courier's name, id and signature string, and a list of
 * scanned tracking numbers, plus the inherited offline fields. The strings default to empty and
 * the list defaults to empty.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ConfirmHandoverRequest : BaseOfflineRequest(), Serializable {
    @JSONField(name = "threePlCode")
    var threePlCode: String = ""

    @JSONField(name = "courierName")
    var courierName: String = ""

    @JSONField(name = "courierId")
    var courierId: String = ""

    @JSONField(name = "courierSignature")
    var courierSignature: String = ""

    @JSONField(name = "scannedTrackingNumbers")
    var scannedTrackingNumbers: List<String> = emptyList()
}
