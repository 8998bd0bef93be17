/*
 * Wraps any serializable request object as a single data field holding its fastjson string, the
 * form that every SurveyApi call takes.
 */
package com.zalnotra.lmsandroid.survey.api.request

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

data class BaseRequest(@JSONField(name = "data") val data: String) :
    Serializable {

    companion object {

        fun from(request: Serializable): BaseRequest {
            return BaseRequest(JSON.toJSONString(request))
        }
    }
}
