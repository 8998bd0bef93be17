/*
 * Extends ParcelInfoResponse with failed and success string lists, which start empty yet may
 * become null.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField

class ConfirmCpResponse: ParcelInfoResponse() {
    @JSONField(name = "failed")
    var failed: List<String>? = listOf()

    @JSONField(name = "success")
    var success: List<String>? = listOf()
}
