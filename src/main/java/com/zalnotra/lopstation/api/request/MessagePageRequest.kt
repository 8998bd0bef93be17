/*
 * Paging for messages: the cursor is nullable and null until set, and pageSize defaults to 20.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class MessagePageRequest : Serializable {
    @JSONField(name = "cursor")
    var cursor: Long? = null

    @JSONField(name = "pageSize")
    var pageSize: Int = 20
}
