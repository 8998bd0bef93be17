/*
 * Response with a nullable success flag and an optional ErrorCodeResponse whose key
 * DeleteAccountErrorCode.fromKey can classify.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

data class DeleteAccountResponse(
    @JSONField(name = "success")
    var success: Boolean? = null,

    @JSONField(name = "errorCode")
    var errorCode: ErrorCodeResponse? = null
) : Serializable
