/*
 * Converts a Station to and from JSON with Gson, the format of the stored station preference.
 */
package com.zalnotra.lopstation.core.account

import com.google.gson.Gson
import com.zalnotra.lopstation.model.Station

fun Station.toJson(): String {
    return Gson().toJson(this)
}

fun String.toStation(): Station {
    return Gson().fromJson(this, Station::class.java)
}
