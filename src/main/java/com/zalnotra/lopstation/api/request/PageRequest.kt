/*
 * Paging bean whose currentPage and pageSize both start at 0 until the caller sets them.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class PageRequest : Serializable {
    @JSONField(name = "currentPage")
    var currentPage = 0

    @JSONField(name = "pageSize")
    var pageSize = 0
}
