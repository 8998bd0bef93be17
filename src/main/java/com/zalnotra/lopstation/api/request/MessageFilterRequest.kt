/*
 * Selects messages by a single threadCode, which defaults to an empty string.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class MessageFilterRequest : Serializable {
    @JSONField(name = "threadCode")
    var threadCode: String = ""
}
