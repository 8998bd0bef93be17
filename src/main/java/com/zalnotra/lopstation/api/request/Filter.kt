/*
 * Ticket filter holding a showFrom to showTo range of Long values and a list of statuses; the
 * defaults are zero and an empty list.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class Filter : Serializable {
    @JSONField(name = "showFrom")
    var showFrom: Long = 0L

    @JSONField(name = "showTo")
    var showTo: Long = 0L

    @JSONField(name = "statuses")
    var statuses: List<String> = emptyList()
}
