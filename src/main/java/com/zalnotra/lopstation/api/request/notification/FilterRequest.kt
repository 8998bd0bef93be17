/*
 * Notification list filter; the getter-targeted annotation keeps the JSON key isSticky, and
 * searchText defaults to empty.
 */
package com.zalnotra.lopstation.api.request.notification

import com.alibaba.fastjson.annotation.JSONField

data class FilterRequest(
    @get:JSONField(name = "isSticky") val isSticky: Boolean,
    @JSONField(name = "searchText") val searchText: String = ""
) : BaseNotificationRequest()
