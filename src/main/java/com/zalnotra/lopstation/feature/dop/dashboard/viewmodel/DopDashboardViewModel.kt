/*
 * Loads the drop-off dashboard and exposes the result as state. loadDashboard sets Loading, then
 * fetches courier info and dashboard info one after the other on viewModelScope. It publishes
 * LoadSuccess or LoadFailed based on the dashboard result alone. getStation reads the station back
 * from whatever state is current.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.dop.dashboard.usecase.LoadDopDashboardUseCase
import com.zalnotra.lopstation.feature.home.usecase.LoadCourierInfoUseCase
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Station

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class DopDashboardViewModel @Inject constructor(
    private val loadDopDashboard: LoadDopDashboardUseCase,
    private val loadCourierInfo: LoadCourierInfoUseCase,
) : BaseViewModel<DopDashboardState, DopDashboardEvent>() {

    override val initialState: DopDashboardState = DopDashboardState.Init

    fun loadDashboard() {
        viewModelScope.launch {
            setState(DopDashboardState.Loading)
            // The courier result is not wrapped in Result, so it has no failure branch; its
            // station is used only when the dashboard call succeeds.
            val courierInfo = loadCourierInfo()
            val dashboardInfo = loadDopDashboard()

            // Any Result variant other than Success or Error leaves the state at Loading.
            when (dashboardInfo) {
                is Result.Success -> setState(
                    DopDashboardState.LoadSuccess(
                        info = dashboardInfo.data,
                        station = courierInfo.station,
                    )
                )
                is Result.Error -> setState(
                    DopDashboardState.LoadFailed(dashboardInfo.throwable)
                )
                else -> {
                }
            }
        }
    }

    /**
     * Returns the station from a successful load; in every other state, including Loading and
     * LoadFailed, it returns a default-constructed Station.
     */
    fun getStation(): Station {
        val state = state.value
        return if (state is DopDashboardState.LoadSuccess) {
            state.station
        } else {
            Station()
        }
    }
}
