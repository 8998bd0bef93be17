/*
 * Decodes a station list from the JSON key data into the stations property.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class StationsResponse : Serializable {
    @JSONField(name = "data")
    var stations: List<StationResponse> = emptyList()
}
