/*
 * Holds a user's code and name from JSON, both defaulting to empty strings when absent.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

public class UserInfoResponse: Serializable {
    @JSONField(name = "code")
    var code: String = ""

    @JSONField(name = "name")
    var name: String = ""
}
