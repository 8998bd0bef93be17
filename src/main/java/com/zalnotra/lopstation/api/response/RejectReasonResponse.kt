package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * A reason a collection can fail with.
 */
class RejectReasonResponse : Serializable {
    @JSONField(name = "id")
    var id: Int? = null

    @JSONField(name = "text")
    var text: String? = ""

    @JSONField(name = "code")
    var code: String? = ""
}
