/*
 * Lets Room store mode lists and plain string lists in single text columns. Mode lists are kept as
 * "#"-joined mode codes and string lists as a JSON array.
 */
package com.zalnotra.lopstation.database.typeconverter

import androidx.room.TypeConverter

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.zalnotra.lopstation.model.StationMode

class StationModeConverter {
  @TypeConverter
  fun modesToString(values: List<StationMode>): String = values.joinToString(separator = "#") { it.code }

  @TypeConverter
  fun stringToModes(value: String?): List<StationMode> {
    // A null or empty column gives an empty list. "A#B" splits into two codes, and each is mapped
    // by StationMode.from.
    return if (value.isNullOrEmpty()) emptyList() else value.split("#").map {
      StationMode.from(it)
    }
  }

  @TypeConverter
  fun stringToTypes(value: String?): List<String> {
    return if (value.isNullOrEmpty()) emptyList() else
      JSON.parseObject(value, object : TypeReference<List<String>>() {})
  }

  @TypeConverter
  fun typesToString(values: List<String>): String = JSON.toJSONString(values)
}
