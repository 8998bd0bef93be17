/*
 * Describes one solution entry on a ticket, parsed by fastjson. Every field, including the
 * attachment list, is nullable and stays null when its key is missing.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

public class TicketSolutionResponse: Serializable {
    @JSONField(name = "attachments")
    var attachments: List<OssResponse>? = null

    @JSONField(name = "createdAt")
    var createdAt: Long? = null

    @JSONField(name = "creatorName")
    var creatorName: String? = null

    @JSONField(name = "note")
    var note: String? = null
}
