/*
 * Pairs a question code with its name, and both stay empty strings until fastjson sets them.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class QuestionResponse : Serializable {
    @JSONField(name = "questionCode")
    var questionCode: String = ""

    @JSONField(name = "questionName")
    var questionName: String = ""
}
