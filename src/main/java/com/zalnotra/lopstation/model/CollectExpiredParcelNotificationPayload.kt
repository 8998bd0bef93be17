/*
 * Serializable payload; fastjson maps its nullable manifest code to the JSON key manifestCode.
 */
package com.zalnotra.lopstation.model

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class CollectExpiredParcelNotificationPayload : Serializable {
    @JSONField(name = "manifestCode")
    var manifestCode: String? = null
}
