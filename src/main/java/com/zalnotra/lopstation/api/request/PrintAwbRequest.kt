/*
 * Left open so other types can extend it; trackingNum and fileType both default to empty strings.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

open class PrintAwbRequest : Serializable {
    @JSONField(name = "trackingNum")
    var trackingNum = ""

    @JSONField(name = "fileType")
    var fileType = ""
}
