/*
 * Fastjson model of a question set, with a numeric id, tenant, group name and questions as raw
 * strings, all defaulting to empty values.
 */
package com.zalnotra.lmsandroid.survey.api.response

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

internal class GetQuestionResponse : Serializable {
    @JSONField(name = "id")
    var id = 0

    @JSONField(name = "tenantId")
    var tenantId = ""

    @JSONField(name = "questionGroup")
    var questionGroup = ""

    @JSONField(name = "questions")
    var questions: List<String> = emptyList()
}
