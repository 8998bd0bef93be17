/*
 * Holds an incoming message's type and its body, which is kept as an undecoded string.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class MqttMessageResponse : Serializable {
    @JSONField(name = "messageType")
    var messageType: String = ""

    @JSONField(name = "body")
    var body: String = ""
}
