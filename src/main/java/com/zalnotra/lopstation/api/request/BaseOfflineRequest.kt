/*
 * Open base class that adds a nullable offline flag and processed time to every request that
 * extends it.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField

open class BaseOfflineRequest {
    /**
     * The property is named offline but is written to JSON as isOffline.
     */
    @JSONField(name = "isOffline")
    var offline: Boolean? = null

    @JSONField(name = "processedTime")
    var processedTime: Long? = null
}
