/*
 * Page position and size for list queries; both values are serialized as given, with no range
 * checks.
 */
package com.zalnotra.lopstation.api.request.notification

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

data class PageRequest(
    @JSONField(name = "currentPage") val currentPage: Int,
    @JSONField(name = "pageSize") val pageSize: Int
) : Serializable
