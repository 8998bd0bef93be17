/*
 * Describes one station by code, name and a list of type strings, plus the isCp and isDop flags.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class StationResponse : Serializable {
    @JSONField(name = "stationCode")
    var stationCode: String? = null

    @JSONField(name = "stationName")
    var stationName: String? = null

    @JSONField(name = "types")
    var types: List<String>? = null

    /**
     * Both flags default to false, but they become null if the JSON sends null.
     */
    @JSONField(name = "isCp")
    var isCp: Boolean? = false

    @JSONField(name = "isDop")
    var isDop: Boolean? = false

}
