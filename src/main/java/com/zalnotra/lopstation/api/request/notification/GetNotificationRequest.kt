/*
 * Identifies one notification by code, with the inherited appId also written to its JSON.
 */
package com.zalnotra.lopstation.api.request.notification

import com.alibaba.fastjson.annotation.JSONField

data class GetNotificationRequest(
    @JSONField(name = "code") val code: String
) : BaseNotificationRequest()
