/*
 * Holds the request list's selected time range and changes only timeRange when updateTimeRange is
 * called.
 */
package com.zalnotra.lopstation.feature.support.requestlist.viewmodel

import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.util.TimeRange
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RequestListViewModel @Inject constructor() :
    BaseViewModel<RequestListState, RequestListEvent>() {

    override val initialState = RequestListState()

    init {
        // initialState is declared above this block, so it is already set here; moving the
        // declaration below init would pass null.
        setState(initialState)
    }

    fun updateTimeRange(selectedTimeRange: TimeRange) {
        updateState {
            it.copy(timeRange = selectedTimeRange)
        }
    }
}
