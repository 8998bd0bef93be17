/*
 * Describes a stored object by name, extension and ossObjectUrl, and each is an empty string when
 * absent.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class OssResponse: Serializable {
    @JSONField(name = "name")
    var name: String = ""

    @JSONField(name = "extension")
    var extension: String = ""

    @JSONField(name = "ossObjectUrl")
    var ossObjectUrl: String = ""

}
