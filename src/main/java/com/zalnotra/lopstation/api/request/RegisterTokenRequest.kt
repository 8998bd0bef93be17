/*
 * Token registration body in which only token can be set.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class RegisterTokenRequest : Serializable {
    @JSONField(name = "token")
    var token = ""

    /**
     * Declared as a val, so every instance sends this same appId.
     */
    @JSONField(name = "appId")
    val appId: String = "STATION_CHAT_MOBILE"
}
