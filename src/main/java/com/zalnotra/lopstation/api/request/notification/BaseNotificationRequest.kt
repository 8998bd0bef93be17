/*
 * Base for several notification requests, giving each subclass a constant appId field that
 * fastjson serializes alongside its own fields.
 */
package com.zalnotra.lopstation.api.request.notification

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

open class BaseNotificationRequest : Serializable {
    @JSONField(name = "appId")
    val appId: String = "STATION_CHAT_MOBILE"
}
