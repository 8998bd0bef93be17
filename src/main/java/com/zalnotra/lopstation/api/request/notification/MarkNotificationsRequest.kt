/*
 * Lists notification codes to mark in one call, with the inherited appId included.
 */
package com.zalnotra.lopstation.api.request.notification

import com.alibaba.fastjson.annotation.JSONField

data class MarkNotificationsRequest(
    @JSONField(name = "codes") val codes: List<String>
) : BaseNotificationRequest()
