/*
 * Maps an image group made of a type label and its urls; urls starts as an empty list, not null.
 */
package com.zalnotra.lopstation.api.response.notification

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ImagesResponse : Serializable {

    @JSONField(name = "type")
    var type: String? = null

    @JSONField(name = "urls")
    var urls: List<String>? = emptyList()
}
