/*
 * Holds one issue type nested under an issue, mapped from JSON through fastjson annotations.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class IssueTypeResponse : Serializable {
    @JSONField(name = "code")
    var code: String = ""

    @JSONField(name = "name")
    var name: String = ""

    @JSONField(name = "subIssueTypeField")
    var subIssueTypeField: String? = null
}
