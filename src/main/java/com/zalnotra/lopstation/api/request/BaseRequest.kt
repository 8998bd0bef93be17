/*
 * Wraps a serializable payload, or a list of them, by turning it into a JSON string held in one
 * data field, so the payload travels as a string inside the outer JSON.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

data class BaseRequest(
        @JSONField(name = "data")
        val data: String
) : Serializable {
    companion object {
        inline fun <reified T : Serializable> of(data: T): BaseRequest {
            return BaseRequest(JSON.toJSONString(data))
        }

        /**
         * This overload is needed because List itself is not bound by Serializable here, so the
         * first overload would not accept it.
         */
        inline fun <reified T : Serializable> of(data: List<T>): BaseRequest {
            return BaseRequest(JSON.toJSONString(data))
        }
    }
}
