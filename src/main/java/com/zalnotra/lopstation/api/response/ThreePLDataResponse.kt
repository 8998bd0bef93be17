/*
 * Holds statistics for one entry keyed by tplCode and tplName: counts for lost, inbounded, pending
 * and pickup parcels, plus three NDataResponse groups read from keys n0, n1 and n2. Every field
 * starts null, so a key absent from the JSON stays null, not zero.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ThreePLDataResponse : Serializable {
    @JSONField(name = "lost")
    var lost: Int? = null

    @JSONField(name = "n0")
    var n0: NDataResponse? = null

    @JSONField(name = "n1")
    var n1: NDataResponse? = null

    @JSONField(name = "n2")
    var n2: NDataResponse? = null

    @JSONField(name = "totalInbounded")
    var totalInbounded: Int? = null

    @JSONField(name = "totalPending")
    var totalPending: Int? = null

    @JSONField(name = "totalPickup")
    var totalPickup: Int? = null

    @JSONField(name = "tplCode")
    var tplCode: String? = null

    @JSONField(name = "tplName")
    var tplName: String? = null
}
