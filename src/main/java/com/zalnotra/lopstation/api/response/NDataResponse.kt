/*
 * Holds nullable pickup, total and pending counts, and each stays null when its key is missing
 * from the JSON.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class NDataResponse : Serializable {
    @JSONField(name = "pickup")
    var pickup: Int? = null

    @JSONField(name = "total")
    var total: Int? = null

    @JSONField(name = "pending")
    var pending: Int? = null
}
