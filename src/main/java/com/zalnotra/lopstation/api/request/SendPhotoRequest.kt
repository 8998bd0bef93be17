/*
 * Carries a threadCode and an attachments list that is empty by default, plus project inherited
 * from SupportRequest.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField

class SendPhotoRequest : SupportRequest() {
    @JSONField(name = "threadCode")
    var threadCode = ""
    @JSONField(name = "attachments")
    var attachments : List<Attachment> = listOf()
}
