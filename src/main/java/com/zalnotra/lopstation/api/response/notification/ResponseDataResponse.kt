/*
 * Carries one nullable Long read from the responseAt key, left null when the key is absent.
 */
package com.zalnotra.lopstation.api.response.notification

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ResponseDataResponse : Serializable {

    @JSONField(name = "responseAt")
    var responseAt: Long? = null
}
