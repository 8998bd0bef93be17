/*
 * Fastjson-decoded entry pairing attachment and attribute lists; each stays null when its JSON key
 * is absent.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class AdditionalInfoResponse : Serializable {
    @JSONField(name = "attachments")
    var attachments: List<OssResponse>? = null
    @JSONField(name = "attributes")
    var attributes: List<AttributeResponse>? = null
}
