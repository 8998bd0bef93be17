/*
 * Lets Room store List<String> columns as JSON text using fastjson, converting in both directions.
 * LogDatabase registers it for LogEntity's list fields.
 */
package com.zalnotra.lmsandroid.reportproblem.database

import androidx.room.TypeConverter
import com.alibaba.fastjson.JSON

class LogConverter {
    @TypeConverter
    fun listToStr(list: List<String>?): String {
        return JSON.toJSONString(list)
    }

    @TypeConverter
    fun strToList(value: String?): List<String>? {
        return JSON.parseArray(value, String::class.java)
    }
}
