/*
 * Lists tracking numbers to mark in one request, together with the inherited offline flag and
 * processed time.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class MarkParcelRequest : BaseOfflineRequest(), Serializable {
    @JSONField(name = "trackingNumbers")
    var trackingNumbers: List<String> = emptyList()
}
