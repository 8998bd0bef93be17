package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * The paging part of a list reply.
 */
class PageResponse : Serializable {
    @JSONField(name = "totalCount")
    var totalCount: Int = 0

    /** where the next page of a cursor-paged list starts; null when there is none */
    @JSONField(name = "nextCursor")
    var nextCursor: Long? = null
}
