/*
 * Fastjson model of one question's answer.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class AnswerResponse : Serializable {
    /**
     * Bound to the JSON key items; the property name plays no part in decoding.
     */
    @JSONField(name = "items")
    var additionalInfo: List<AdditionalInfoResponse>? = null

    @JSONField(name = "questionCode")
    var questionCode: String = ""

    @JSONField(name = "answer")
    var answer: String = ""
}
