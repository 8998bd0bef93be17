/*
 * Serializable notification acknowledgement payload naming a sender, reference ID and button ID,
 * each under its own JSON key.
 */
package com.zalnotra.lopstation.api.request.notification

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

data class AckNotificationRequest(
    @JSONField(name = "sender") val sender: String,
    @JSONField(name = "referenceId") val referenceId: String,
    @JSONField(name = "buttonId") val buttonId: String
) : Serializable
