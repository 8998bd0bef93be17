/*
 * Generic fastjson envelope that carries a success flag, error details in errorCode, and the typed
 * payload in module.
 */
package com.zalnotra.lmsandroid.survey.api.response

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

internal class BaseResponse<T> : Serializable {
    @JSONField(name = "success")
    var success: Boolean? = null

    @JSONField(name = "errorCode")
    var errorCode: ErrorResponse? = null

    @JSONField(name = "module")
    var module: T? = null
}
