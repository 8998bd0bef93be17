/*
 * Lets Room store sync event status and type as text. Each is written as its value and read back
 * through from(), which receives an empty string for a null column.
 */
package com.zalnotra.lopstation.database.typeconverter

import androidx.room.TypeConverter

import com.zalnotra.lopstation.model.SyncEventStatus
import com.zalnotra.lopstation.model.SyncEventType

class EventSyncConverter {
  @TypeConverter
  fun statusToString(status: SyncEventStatus): String = status.value

  @TypeConverter
  fun stringToStatus(value: String?): SyncEventStatus = SyncEventStatus.from(value ?: "")

  @TypeConverter
  fun stringToType(value: String?): SyncEventType = SyncEventType.from(value ?: "")

  @TypeConverter
  fun typeToString(status: SyncEventType): String = status.value
}
