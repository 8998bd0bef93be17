/*
 * Turns four use-case calls, each launched in viewModelScope, into screen output through
 * BaseViewModel: loadCourier and logout publish a new HomeState with setState, and currentStation
 * reads the station back from that state. getStations sends a one-off HomeEvent that switches
 * change mode on or off, and registerToken only writes to the log.
 */
package com.zalnotra.lopstation.feature.home.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.home.usecase.LoadCourierInfoUseCase
import com.zalnotra.lopstation.feature.home.usecase.LogoutUseCase
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Station
import com.zalnotra.lopstation.usecase.GetStationsUseCase
import com.zalnotra.lopstation.usecase.RegisterTokenUseCase
import com.zalnotra.lopstation.util.isSingle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val loadCourierInfo: LoadCourierInfoUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val getStationsUseCase: GetStationsUseCase,
    private val registerTokenUseCase: RegisterTokenUseCase
) : BaseViewModel<HomeState, HomeEvent>() {

    override val initialState: HomeState = HomeState.Init

    /**
     * Only LoadCourierSuccess carries a station; Init, both failure states, LogoutSuccess and a
     * null state.value all give null.
     */
    val currentStation: Station?
        get() {
            return when (val value = state.value) {
                HomeState.Init, is HomeState.LoadCourierFailed, is HomeState.LogoutFailed, HomeState.LogoutSuccess -> {
                    null
                }

                is HomeState.LoadCourierSuccess -> {
                    value.station
                }

                null -> {
                    null
                }
            }
        }

    fun getStations() {
        viewModelScope.launch {
            val result = getStationsUseCase()
            if (result is Result.Success) {
                val stations = result.data
                LexLog.i(TAG, "getStations success | station size: ${stations.size}")
                // Change mode is disabled only for exactly one station whose areBothDopAndCp is
                // false; for example, two stations, or one station with it true, enable it.
                if (stations.isSingle() && stations.first().areBothDopAndCp.not()) {
                    event(HomeEvent.DisableChangeMode)
                } else {
                    event(HomeEvent.EnableChangeMode)
                }
            } else if (result is Result.Error) {
                LexLog.e(TAG, "getStations error: ", result.throwable)
                // A failed lookup also enables change mode, so a fetch error never leaves the user
                // locked out of it.
                event(HomeEvent.EnableChangeMode)
            }
        }
    }

    fun loadCourier() {
        // Any failure while loading the courier ends in LoadCourierFailed
        val handler = CoroutineExceptionHandler { _, throwable ->
            setState(HomeState.LoadCourierFailed(throwable))
        }
        // loadCourierInfo returns the courier directly instead of a Result, so failures come as
        // exceptions and only reach state through the handler passed to launch.
        viewModelScope.launch(handler) {
            val courier = loadCourierInfo()
            setState(HomeState.LoadCourierSuccess(courier.name, courier.station))
        }
    }

    fun logout() {
        viewModelScope.launch {
            val result = logoutUseCase()
            if (result is Result.Success) {
                // Once logout succeeds, currentStation returns null again.
                setState(HomeState.LogoutSuccess)
            } else if (result is Result.Error) {
                setState(HomeState.LogoutFailed(result.throwable))
            }
        }
    }

    fun registerToken() {
        viewModelScope.launch {
            // The outcome is only logged; neither state nor events change, so the screen is not
            // told whether registration worked.
            val result = registerTokenUseCase()
            if (result is Result.Success) {
                LexLog.i(TAG, "Register token successfully")
            } else if (result is Result.Error) {
                LexLog.e(TAG, "Register token failed", result.throwable)
            }
        }
    }


    companion object {
        private const val TAG = "HomeViewModel"
    }
}
