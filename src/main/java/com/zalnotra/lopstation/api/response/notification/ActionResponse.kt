/*
 * Represents one action attached to a notification, parsed by fastjson. Its strings default to
 * empty, while the nested data object stays null when absent.
 */
package com.zalnotra.lopstation.api.response.notification

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class ActionResponse: Serializable {
    /**
     * Kept as the raw string and not turned into a color here.
     */
    @JSONField(name = "colorHexCode")
    var colorHexCode: String = ""

    @JSONField(name = "data")
    var data: DataResponse? = null

    @JSONField(name = "id")
    var id: String = ""

    @JSONField(name = "label")
    var label: String = ""

    @JSONField(name = "type")
    var type: String = ""
}
