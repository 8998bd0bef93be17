/*
 * Drives the parcel-info screen: loadCurrentStation fetches courier info and stores its station in
 * state, and markAsFound sends one tracking number to the mark use case between loading states.
 * Each new state copies the station through getStation, so a default Station is carried unless
 * loading has finished first.
 */
package com.zalnotra.lopstation.feature.parcelinfo.details.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.home.usecase.LoadCourierInfoUseCase
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Station
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ParcelInfoViewModel @Inject constructor(
    private val markParcelUseCase: MarkParcelUseCase,
    private val loadCourierInfo: LoadCourierInfoUseCase,
) : BaseViewModel<ParcelInfoState, ParcelInfoEvent>() {
    override val initialState: ParcelInfoState = ParcelInfoState.Init

    fun getStation(): Station = state.value?.station ?: Station()

    fun loadCurrentStation() {
        viewModelScope.launch {
            val info = loadCourierInfo.invoke()
            setState(ParcelInfoState.LoadStationSuccess(info.station))
        }
    }

    fun markAsFound(isDop: Boolean, trackingNumber: String): Job = viewModelScope.launch {
        setState(ParcelInfoState.LoadingShowing(getStation()))
        // The tracking number goes in a one-item list, and the second argument is the negation of
        // isDop; for example, isDop=true passes false.
        val result = markParcelUseCase.invoke(listOf(trackingNumber), !isDop, true)
        when (result) {
            is Result.Success -> {
                setState(ParcelInfoState.MarkAsFoundSuccess(getStation()))
            }
            is Result.Error -> {
                setState(ParcelInfoState.Error(result.throwable, getStation()))
            }
        }
        // This runs after either branch, so loading is hidden once a success or error state has
        // been set.
        setState(ParcelInfoState.LoadingHiding(getStation()))
    }
}
