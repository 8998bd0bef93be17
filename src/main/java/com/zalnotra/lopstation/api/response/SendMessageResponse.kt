package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class SendMessageResponse : Serializable {
    @JSONField(name = "messageCode")
    var messageCode: String = ""
}
