/*
 * Rebuilds a SyncEvent from its stored entity with fastjson. It reads the JSON type field in
 * requestData, then parses the whole string into the request data class that matches that type.
 */
package com.zalnotra.lopstation.mapper

import com.alibaba.fastjson.JSON
import com.zalnotra.lopstation.database.entity.SyncEventEntity
import com.zalnotra.lopstation.model.SyncEvent
import com.zalnotra.lopstation.model.SyncEventType
import com.zalnotra.lopstation.model.SyncRequestData

/**
 * Returns null when the type is UNKNOWN, so callers must expect events that cannot be rebuilt.
 */
fun SyncEventEntity.toModel(): SyncEvent? {
    // requestData is parsed twice: first generically to read type, then again into the typed
    // class.
    val jsonObject = JSON.parseObject(requestData)
    val eventType = SyncEventType.from(jsonObject.getString("type"))
    val syncRequestData = when (eventType) {
        SyncEventType.CONFIRM_HANDOVER -> JSON.parseObject(
            requestData,
            SyncRequestData.ConfirmHandoverRequestData::class.java
        )
        SyncEventType.MARK_LOST_FOUND -> JSON.parseObject(
            requestData,
            SyncRequestData.MarkLostFoundRequestData::class.java
        )
        SyncEventType.SCAN_CP_INBOUND -> JSON.parseObject(
            requestData,
            SyncRequestData.ScanCpInboundData::class.java
        )
        SyncEventType.CONFIRM_CP_INBOUND -> JSON.parseObject(
            requestData,
            SyncRequestData.ConfirmCpInboundData::class.java
        )
        // The elvis after the when turns the UNKNOWN branch, or a null parse result, into a null
        // return before any SyncEvent is built.
        SyncEventType.UNKNOWN -> null
    } ?: return null

    return SyncEvent(
        id = id,
        type = eventType,
        requestData = syncRequestData,
        status = status,
        time = time
    )
}
