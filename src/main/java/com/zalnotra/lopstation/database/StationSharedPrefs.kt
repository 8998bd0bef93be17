/*
 * Stores the station mode as its code string in a private preferences file, with DOP as the result
 * when nothing has been saved.
 */
package com.zalnotra.lopstation.database

import android.content.Context
import android.content.SharedPreferences

import com.zalnotra.lopstation.model.StationMode

class StationSharedPrefs(context: Context) {
    private val sharedPrefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    var stationMode: StationMode
        get() {
            // With no stored value, the DOP code is read back and mapped through StationMode.from.
            return sharedPrefs.getString(
                KEY_STATION_MODE,
                StationMode.DOP.code
            )?.let { StationMode.from(it) } ?: StationMode.DOP
        }
        set(value) {
            // apply writes to disk in the background, but the next read in this process already
            // sees the new code.
            sharedPrefs.edit().putString(KEY_STATION_MODE, value.code).apply()
        }

    companion object {
        private const val NAME = "lop-station"
        private const val KEY_STATION_MODE = "station_mode"
    }


}
