/*
 * Extends ParcelInfoResponse with ageGroup, pickup3pl and doType strings, each empty by default
 * but nullable.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField

class DopParcelResponse : ParcelInfoResponse() {
    @JSONField(name = "ageGroup")
    var ageGroup: String? = ""

    @JSONField(name = "pickup3pl")
    var pickup3pl: String? = ""

    @JSONField(name = "doType")
    var doType: String? = ""
}
