/*
 * Wraps an action's link, which is nullable yet starts as empty.
 */
package com.zalnotra.lopstation.api.response.notification

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class DataResponse: Serializable {
    @JSONField(name = "link")
    var link: String? = ""
}
