/*
 * Pairs text content with a threadCode and inherits project from SupportRequest.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField

class SendMessageRequest : SupportRequest() {
    @JSONField(name = "threadCode")
    var threadCode = ""
    @JSONField(name = "content")
    var content = ""
}
