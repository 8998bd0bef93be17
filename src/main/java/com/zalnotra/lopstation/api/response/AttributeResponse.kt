/*
 * One attribute decoded from JSON; label and text may be null, while code defaults to an empty
 * string.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class AttributeResponse : Serializable {
    @JSONField(name = "label")
    var label: String? = null

    @JSONField(name = "text")
    var text: String? = null

    @JSONField(name = "code")
    var code: String = ""
}
