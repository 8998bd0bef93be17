/*
 * Fastjson model of one survey question, mapped from JSON keys that use snake_case where the
 * annotations say so. Non-null fields fall back to zero, an empty string or false when absent,
 * while display, options, multipleChoices, maxLines and followUpQuestions stay null when missing.
 */
package com.zalnotra.lmsandroid.survey.api.response

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

internal class QuestionResponse : Serializable {
    @JSONField(name = "index")
    var index = 0

    @JSONField(name = "question")
    var question = ""

    @JSONField(name = "display")
    var display: String? = null

    @JSONField(name = "type")
    var type = ""

    @JSONField(name = "code")
    var code = ""

    @JSONField(name = "required")
    var required = false

    @JSONField(name = "options")
    var options: List<ChoiceOptionResponse>? = null

    @JSONField(name = "multiple_choices")
    var multipleChoices: Boolean? = null

    @JSONField(name = "max_lines")
    var maxLines: Int? = null

    @JSONField(name = "is_follow_up")
    var isFollowUp = false

    @JSONField(name = "follow_up_questions")
    var followUpQuestions: Map<String, String>? = null
}
