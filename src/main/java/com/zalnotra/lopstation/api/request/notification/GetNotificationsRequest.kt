/*
 * Combines a filter with page settings for a notification list query; the nested filter, not this
 * wrapper, carries the inherited appId.
 */
package com.zalnotra.lopstation.api.request.notification

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

data class GetNotificationsRequest(
    @JSONField(name = "filter") val filter: FilterRequest,
    @JSONField(name = "page") val page: PageRequest,
) : Serializable
