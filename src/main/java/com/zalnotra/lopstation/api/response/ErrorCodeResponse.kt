/*
 * Error payload with a machine key and displayMessage text; both default to empty strings when
 * absent.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

data class ErrorCodeResponse(
    @JSONField(name = "key")
    var key: String = "",

    @JSONField(name = "displayMessage")
    var displayMessage: String = ""
) : Serializable
