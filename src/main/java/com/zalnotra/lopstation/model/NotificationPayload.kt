/*
 * A mutable, serializable payload with three nullable string fields, each bound to a JSON key by
 * fastjson's JSONField name.
 */
package com.zalnotra.lopstation.model

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

class NotificationPayload : Serializable {
    @JSONField(name = "messageCode")
    var messageCode: String? = null

    @JSONField(name = "requestRef")
    var requestRef: String? = null

    @JSONField(name = "threadCode")
    var threadCode: String? = null
}
