/*
 * Wraps a serializable payload the same way as BaseRequest, but puts its JSON string in a field
 * named request and offers no list overload.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

data class BaseRequestV2(
        @JSONField(name = "request")
        val request: String
) : Serializable {
    companion object {
        inline fun <reified T : Serializable> of(data: T): BaseRequestV2 {
            return BaseRequestV2(JSON.toJSONString(data))
        }
    }
}
