/*
 * Wraps the master data list of issues, each decoded as an IssueResponse with its nested types.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class MasterDataResponse : Serializable {
    @JSONField(name = "issues")
    var issues: List<IssueResponse> = emptyList()
}
