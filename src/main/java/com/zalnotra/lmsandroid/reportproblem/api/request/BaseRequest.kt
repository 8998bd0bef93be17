/*
 * Turns a serializable payload into one JSON string held under the "data" key, which is the body
 * shape reportProblem sends.
 */
package com.zalnotra.lmsandroid.reportproblem.api.request

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

data class BaseRequest(@JSONField(name = "data") val data: String): Serializable {
    companion object {
        fun <T : Serializable> of(data: T): BaseRequest {
            return BaseRequest(
                data = JSON.toJSONString(data)
            )
        }

        /**
         * This overload exists because List<T> itself is not bound to Serializable, and the list
         * becomes a JSON array string.
         */
        fun <T : Serializable> of(data: List<T>): BaseRequest {
            return BaseRequest(
                data = JSON.toJSONString(data)
            )
        }
    }
}
