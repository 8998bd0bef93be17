/*
 * Loads stations through a use case, picks which subset and mode to show, tracks the chosen
 * station and saves it as account info. fetchStations caches the list in stations and then
 * branches into single-station or multi-station handling. A lone station with one mode is selected
 * and saved at once, with no Loaded state emitted. changeStationMode and setSelectedStation filter
 * that same cache, so before a successful fetch they find nothing and leave selectedStation null.
 */
package com.zalnotra.lopstation.feature.login.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Station
import com.zalnotra.lopstation.model.StationMode
import com.zalnotra.lopstation.usecase.GetStationsUseCase
import com.zalnotra.lopstation.usecase.SaveAccountInfoUseCase
import com.zalnotra.lopstation.util.isSingle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class StationSelectionViewModel @Inject constructor(
    private val getStationsUseCase: GetStationsUseCase,
    private val saveAccountInfoUseCase: SaveAccountInfoUseCase
) : BaseViewModel<StationSelectionState, StationSelectionEvent>() {

    companion object {
        private const val TAG = "StationSelectionViewModel"
    }

    /**
     * Public and mutable for tests. It is a copy of a cached station with selectedMode set, or
     * null when nothing valid is chosen.
     */
    @VisibleForTesting
    var selectedStation: Station? = null

    override val initialState: StationSelectionState.NotLoaded = StationSelectionState.NotLoaded

    /**
     * Holds the list from the last successful fetch and stays empty until then.
     */
    private var stations: List<Station> = emptyList()

    init {
        setState(initialState)
    }

    private fun handleMultipleStations() {
        // A station that is both CP and DOP lands in both lists.
        val cpStations = stations.filter { it.isCp }
        val dopStations = stations.filter { it.isDop }

        // DOP wins. For example, 2 DOP and 3 CP stations show the 2 DOP ones in DOP mode; CP is
        // used only when no DOP station exists, and with neither the result is an empty list in
        // DOP mode.
        val (filteredStations, cpMode) =
            when {
                dopStations.isNotEmpty() -> dopStations to StationMode.DOP
                cpStations.isNotEmpty() -> cpStations to StationMode.CP
                else -> emptyList<Station>() to StationMode.DOP
            }
        setState(StationSelectionState.Loaded(filteredStations, cpMode))
    }

    private fun handleSingleStation() {
        val singleStation = stations.first()
        // A single-mode station skips the selection screen: it is selected in its own mode and
        // saved, so the UI sees save events instead of a Loaded state.
        if (!singleStation.areBothDopAndCp) {
            val cpMode = if (singleStation.isCp) StationMode.CP else StationMode.DOP
            setSelectedStation(singleStation.name, cpMode)
            saveSelectedStation()
        } else {
            // A dual-mode station is shown and preselected in DOP mode, and saving is left to the
            // user.
            setState(StationSelectionState.Loaded(stations, StationMode.DOP))
            setSelectedStation(singleStation.name, StationMode.DOP)
        }
    }

    fun changeStationMode(selectedMode: StationMode) {
        val filteredStations = stations.filter { it.modes.contains(selectedMode) }
        // A station is preselected only on a single match; otherwise no real station name is
        // passed and the user must pick.
        val stationName = if (filteredStations.isSingle()) filteredStations.first().name else ""
        setState(StationSelectionState.Loaded(filteredStations, selectedMode))
        setSelectedStation(stationName, selectedMode)
    }

    fun fetchStations() {
        // ShowLoading is sent before the coroutine starts, and HideLoading is sent once the use
        // case returns, on success or error alike.
        event(StationSelectionEvent.ShowLoading)
        viewModelScope.launch {
            val result = getStationsUseCase()
            event(StationSelectionEvent.HideLoading)
            when (result) {
                is Result.Success -> {
                    stations = result.data
                    LexLog.i(TAG, "fetchStations success | station size: ${stations.size}")
                    if (stations.isSingle()) {
                        handleSingleStation()
                    } else {
                        handleMultipleStations()
                    }
                }

                is Result.Error -> {
                    LexLog.e(TAG, "fetchStations error: ", result.throwable)
                    // The message may be null when the throwable has none.
                    setState(StationSelectionState.Error(result.throwable.message))
                }
            }
        }
    }

    fun saveSelectedStation() {
        if (selectedStation == null) {
            event(StationSelectionEvent.SaveAccountFailed("station must be non-null!"))
        } else {
            viewModelScope.launch {
                when (val result = saveAccountInfoUseCase(selectedStation!!)) {
                    is Result.Success -> event(StationSelectionEvent.SaveAccountSuccess)
                    is Result.Error -> event(StationSelectionEvent.SaveAccountFailed(result.throwable.message))
                }
            }
        }
    }

    /**
     * Looks for the name among stations offering selectedMode, so a name valid only in the other
     * mode yields null. The event reports whether a selection now exists.
     */
    fun setSelectedStation(stationName: String, selectedMode: StationMode) {
        val filteredStations =
            stations.filter { it.modes.contains(selectedMode) }.firstOrNull { it.name == stationName }?.copy(
                selectedMode = selectedMode
            )
        selectedStation = filteredStations
        event(StationSelectionEvent.OnSelectedStationChanged(filteredStations != null))
    }
}
