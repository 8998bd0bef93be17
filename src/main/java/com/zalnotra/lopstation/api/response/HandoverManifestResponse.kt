/*
 * Fastjson model of a handover manifest: its code and status, the station, threePl, creator and
 * courier, the parcel count and outboundAt. Every field is non-null, with 0 or empty-string
 * defaults.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class HandoverManifestResponse : Serializable {
    /**
     * Stays 0 when the key is missing, so 0 parcels and an absent count look the same.
     */
    @JSONField(name = "numberOfParcel")
    var numberOfParcel: Int = 0

    @JSONField(name = "outboundAt")
    var outboundAt: Long = 0

    @JSONField(name = "createdBy")
    var createdBy: String = ""

    @JSONField(name = "creatorName")
    var creatorName: String = ""

    @JSONField(name = "stationCode")
    var stationCode: String = ""

    @JSONField(name = "threePl")
    var threePl: String = ""

    @JSONField(name = "threePlName")
    var threePlName: String = ""

    @JSONField(name = "manifestCode")
    var manifestCode: String = ""

    @JSONField(name = "manifestStatus")
    var manifestStatus: String = ""

    @JSONField(name = "courierId")
    var courierId: String = ""

    @JSONField(name = "courierName")
    var courierName: String = ""

}
