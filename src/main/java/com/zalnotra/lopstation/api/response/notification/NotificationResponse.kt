/*
 * Models one notification parsed from JSON by fastjson. It carries a list of ActionResponse
 * entries, and each may hold a DataResponse link. Strings default to empty and timestamps to 0.
 */
package com.zalnotra.lopstation.api.response.notification

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

public class NotificationResponse: Serializable {
    @JSONField(name = "createdAt")
    var createdAt: Long = 0L

    @JSONField(name = "updatedAt")
    var updatedAt: Long = 0L

    /**
     * Starts empty but is declared nullable, so callers still need a null check.
     */
    @JSONField(name = "actions")
    var actions: List<ActionResponse>? = emptyList()

    @JSONField(name = "code")
    var code: String = ""

    @JSONField(name = "type")
    var type: String = ""

    @JSONField(name = "status")
    var status: String = ""

    @JSONField(name = "title")
    var title: String = ""

    @JSONField(name = "body")
    var body: String = ""

    /**
     * The Kotlin name data differs from its JSON key, so the annotation maps it to inAppData.
     */
    @JSONField(name = "inAppData")
    var data: String = ""

    @JSONField(name = "referenceId")
    var referenceId: String = ""

    @JSONField(name = "sender")
    var sender: String = ""
}
