/*
 * Adds a thread code and the codes of messages in that thread to the fields inherited from
 * SupportRequest.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField

class ChangeMessageStatusRequest : SupportRequest() {
    @JSONField(name = "threadCode")
    var threadCode: String = ""

    @JSONField(name = "messageCodes")
    var messageCodes: List<String> = emptyList()
}
