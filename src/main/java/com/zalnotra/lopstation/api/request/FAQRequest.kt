/*
 * Adds a single questionCode, empty by default, to the fields of SupportRequest.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField

class FAQRequest : SupportRequest() {
    @JSONField(name = "questionCode")
    var questionCode: String = ""
}
