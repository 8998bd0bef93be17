/*
 * Maps a station code to one of two modes, each carrying a string resource for its label.
 */
package com.zalnotra.lopstation.model

import androidx.annotation.StringRes
import com.zalnotra.lopstation.R

enum class StationMode(
    val code: String,
    @StringRes val value: Int) {
    CP("CP", R.string.cp_type),
    DOP("DOP", R.string.dop_type);

    companion object {
        fun from(code: String): StationMode {
            values().forEach {
                if (it.code == code) {
                    return it
                }
            }
            // Unknown codes fall back to DOP.
            return DOP
        }

    }
}
