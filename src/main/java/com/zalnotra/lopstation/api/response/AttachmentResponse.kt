/*
 * Attachment name and object URL from JSON; each defaults to an empty string when absent.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class AttachmentResponse: Serializable {
    @JSONField(name = "name")
    var name: String = ""

    @JSONField(name = "ossObjectUrl")
    var ossObjectUrl: String = ""
}
