/*
 * Holds the fileType and url returned for printing, and unlike most sibling classes it is not
 * Serializable.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField

class PrintAwbResponse {
    @JSONField(name = "fileType")
    var fileType: String? = ""
    @JSONField(name = "url")
    var url: String? = ""
}
