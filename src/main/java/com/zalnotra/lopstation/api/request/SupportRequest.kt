/*
 * Open base class whose project field is "STATION_SUPPORT" for every subclass unless it is
 * overwritten.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

open class SupportRequest : Serializable {
    @JSONField(name = "project")
    var project: String = "STATION_SUPPORT"
}
