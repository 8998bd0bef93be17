/*
 * Adds a nullable collectToken to the fields inherited from ParcelInfoResponse.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField

class ValidateOtpResponse : ParcelInfoResponse() {
    @JSONField(name = "collectToken")
    var collectToken: String? = null
}
