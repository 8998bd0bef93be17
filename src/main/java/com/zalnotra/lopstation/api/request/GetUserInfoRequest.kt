/*
 * Adds a single code string, empty by default, to SupportRequest's fields.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField

class GetUserInfoRequest : SupportRequest() {
    @JSONField(name = "code")
    var code: String = ""
}
