/*
 * Holds the tracking numbers to unscan; it defaults to a read-only empty list.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class UnscanParcelsRequest : Serializable {
    @JSONField(name = "trackingNumbers")
    var trackingNumbers = listOf<String>()
}
