/*
 * Error details inside the fastjson envelope: an error key and a message meant for display.
 */
package com.zalnotra.lmsandroid.survey.api.response

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

internal class ErrorResponse : Serializable {
    @JSONField(name = "key")
    var key: String? = null

    @JSONField(name = "displayMessage")
    var displayMessage: String? = null
}
