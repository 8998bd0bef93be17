/*
 * Serializable pair of a display name and an object key, each defaulting to an empty string.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class Attachment: Serializable {
    @JSONField(name = "name")
    var name: String = ""

    @JSONField(name = "ossObjectKey")
    var ossObjectKey: String = ""
}
