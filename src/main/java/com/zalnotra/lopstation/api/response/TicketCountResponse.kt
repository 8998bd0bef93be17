/*
 * Holds ticket counts per request category, read from JSON by fastjson. Every count is a nullable
 * Int, so a missing key leaves null rather than zero.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

public class TicketCountResponse: Serializable {
    @JSONField(name = "requestOpen")
    var requestOpen: Int? = null

    @JSONField(name = "requestAcknowledged")
    var requestAcknowledged: Int? = null

    @JSONField(name = "requestReply")
    var requestReply: Int? = null

    @JSONField(name = "breachRequestDingtalk")
    var breachRequestDingtalk: Int? = null

    @JSONField(name = "requestDingtalk")
    var requestDingtalk: Int? = null

    @JSONField(name = "requestClosed")
    var requestClosed: Int? = null
}
