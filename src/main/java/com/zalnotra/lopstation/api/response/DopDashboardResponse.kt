/*
 * Dashboard counters as nullable Ints, null when the key is absent, plus three NDataResponse
 * values read from n0, n1 and n2.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class DopDashboardResponse : Serializable {
    @JSONField(name = "lost")
    var lost: Int? = null

    /**
     * Left null when n0 is missing, as are n1 and n2.
     */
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
}
