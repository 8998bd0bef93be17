/*
 * Dashboard counters, one nullable Int per JSON key; null means the key was absent or null, which
 * is distinct from a real count of 0.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class CpDashboardResponse : Serializable {
    @JSONField(name = "expired")
    var expired: Int? = null

    @JSONField(name = "forCustomerCollection")
    var forCustomerCollection: Int? = null

    @JSONField(name = "lost")
    var lost: Int? = null

    @JSONField(name = "pendingInbound")
    var pendingInbound: Int? = null

    @JSONField(name = "rejected")
    var rejected: Int? = null

    @JSONField(name = "returnTo3pl")
    var returnTo3pl: Int? = null

    @JSONField(name = "totalInStation")
    var totalInStation: Int? = null
}
