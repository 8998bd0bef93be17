/*
 * Describes one manifest: its code and status, the courier and 3PL, the outbound time, parcel
 * counts, and tracking numbers split by handover outcome. Fastjson fills each property from the
 * key named in its annotation. A missing key leaves the default in place, so an empty string, 0 or
 * an empty list may mean the key was absent.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ManifestDetailsResponse : Serializable {
    @JSONField(name = "manifestCode")
    var manifestCode: String = ""

    @JSONField(name = "manifestStatus")
    var manifestStatus: String = ""

    @JSONField(name = "courierId")
    var courierId: String = ""

    @JSONField(name = "courierName")
    var courierName: String = ""

    @JSONField(name = "threePl")
    var threePl: String = ""

    @JSONField(name = "outboundAt")
    var outboundAt: Long = 0

    @JSONField(name = "numOfParcels")
    var numOfParcels: Int = 0

    @JSONField(name = "numOfSuccessParcels")
    var numOfSuccessParcels: Int = 0

    @JSONField(name = "numOfFailedParcels")
    var numOfFailedParcels: Int = 0

    @JSONField(name = "allTrackingNumbers")
    var allTrackingNumbers: List<String> = emptyList()

    /**
     * Entries here and in failedTrackingNumbers are full HandoverParcelResponse objects, while
     * allTrackingNumbers holds bare strings.
     */
    @JSONField(name = "successTrackingNumbers")
    var successTrackingNumbers: List<HandoverParcelResponse> = emptyList()

    @JSONField(name = "failedTrackingNumbers")
    var failedTrackingNumbers: List<HandoverParcelResponse> = emptyList()
}
