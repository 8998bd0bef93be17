/*
 * Fastjson model of one message in a thread: its content, type, sender, attachments and the
 * user-code lists for read and received state.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ChatResponse : Serializable {
    @JSONField(name = "attachments")
    var attachments: List<AttachmentResponse>? = null

    /**
     * Stays 0 if sentAt is absent from the JSON.
     */
    @JSONField(name = "sentAt")
    var sentAt: Long = 0

    @JSONField(name = "code")
    var code: String = ""

    @JSONField(name = "content")
    var content: String = ""

    @JSONField(name = "messageType")
    var messageType: String = ""

    @JSONField(name = "threadCode")
    var threadCode: String = ""

    @JSONField(name = "userCode")
    var userCode: String = ""

    /**
     * Starts as an empty list and is replaced only if the JSON carries userRead.
     */
    @JSONField(name = "userRead")
    var userRead: List<String> = listOf()

    @JSONField(name = "userReceived")
    var userReceived: List<String> = listOf()
}
