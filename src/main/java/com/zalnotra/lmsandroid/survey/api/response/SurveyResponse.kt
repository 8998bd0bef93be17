/*
 * Fastjson model of a survey's id, title and content, each defaulting to an empty string.
 */
package com.zalnotra.lmsandroid.survey.api.response

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

internal class SurveyResponse : Serializable {
    @JSONField(name = "surveyId")
    var surveyId: String = ""

    @JSONField(name = "title")
    var title: String = ""

    @JSONField(name = "content")
    var content: String = ""
}
