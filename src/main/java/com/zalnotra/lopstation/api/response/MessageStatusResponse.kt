/*
 * Pairs a message code with its status string, decoded by fastjson from the named keys.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class MessageStatusResponse : Serializable {
    @JSONField(name = "messageCode")
    var messageCode: String = ""

    @JSONField(name = "status")
    var status: String = ""
}
