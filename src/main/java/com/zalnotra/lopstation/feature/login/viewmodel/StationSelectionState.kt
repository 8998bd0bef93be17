/*
 * Station list state: either not loaded yet, loaded with the stations and their mode, or failed
 * with an optional message.
 */
package com.zalnotra.lopstation.feature.login.viewmodel

import com.zalnotra.lopstation.model.Station
import com.zalnotra.lopstation.model.StationMode

sealed class StationSelectionState {
    object NotLoaded : StationSelectionState()

    data class Loaded(
        val stations: List<Station>,
        val mode: StationMode
    ) : StationSelectionState()

    data class Error(val message: String?) : StationSelectionState()
}
