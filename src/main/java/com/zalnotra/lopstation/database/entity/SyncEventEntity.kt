package com.zalnotra.lopstation.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalnotra.lopstation.model.SyncEventStatus
import com.zalnotra.lopstation.model.SyncEventType

/**
 * History of user sync [SyncEventEntity]s. Each [SyncEventEntity] has a status and other details.
 */
@Entity(tableName = "sync_event")
data class SyncEventEntity(
    @ColumnInfo(name = "id") @PrimaryKey var id: String = "",
    @ColumnInfo(name = "type") var type: SyncEventType = SyncEventType.UNKNOWN,
    @ColumnInfo(name = "requestData") var requestData: String = "",
    @ColumnInfo(name = "status") var status: SyncEventStatus = SyncEventStatus.NOT_SYNC,
    @ColumnInfo(name = "time") var time: Long = 0
)
