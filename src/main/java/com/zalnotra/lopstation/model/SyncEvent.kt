package com.zalnotra.lopstation.model

//Data class wrap for event both success or failed
data class SyncEvent(
        val id: String,
        val type: SyncEventType,
        val requestData: SyncRequestData,
        val status: SyncEventStatus,
        val time: Long
)
