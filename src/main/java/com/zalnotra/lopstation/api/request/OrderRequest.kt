/*
 * Sort options for a query, defaulting to "sent_at" in descending order because asc starts false.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class OrderRequest : Serializable {
    @JSONField(name = "orderBy")
    var orderBy = "sent_at"
    @JSONField(name = "asc")
    var asc = false
}
