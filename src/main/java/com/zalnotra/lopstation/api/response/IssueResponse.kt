/*
 * Describes one issue category and its nested issue types, bound to JSON keys by fastjson.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class IssueResponse : Serializable {
    @JSONField(name = "code")
    var code: String = ""

    @JSONField(name = "name")
    var name: String = ""

    @JSONField(name = "issueTypes")
    var issueTypes: List<IssueTypeResponse>? = null
}
