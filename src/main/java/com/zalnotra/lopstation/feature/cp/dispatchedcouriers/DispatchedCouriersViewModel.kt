/*
 * Loads the dispatched-courier list and exposes it as screen state. Failures are reported through
 * a one-off event instead. loadDispatchedCouriers runs the use case in viewModelScope and clears
 * isLoading on either outcome; only a success replaces the couriers list.
 */
package com.zalnotra.lopstation.feature.cp.dispatchedcouriers

import androidx.lifecycle.viewModelScope
import com.zalnotra.lopstation.base.BaseComposeViewModel
import com.zalnotra.lopstation.feature.cp.dispatchedcouriers.usecase.GetDispatchedCouriersUseCase
import com.zalnotra.lopstation.feature.cp.dispatchedcouriers.viewmodel.DispatchedCouriersEvent
import com.zalnotra.lopstation.feature.cp.dispatchedcouriers.viewmodel.DispatchedCouriersState
import com.zalnotra.lopstation.model.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DispatchedCouriersViewModel @Inject constructor(
    private val getDispatchedCouriers: GetDispatchedCouriersUseCase
) : BaseComposeViewModel<DispatchedCouriersState, DispatchedCouriersEvent>() {

    override fun getInitialState() = DispatchedCouriersState()

    /**
     * Nothing here sets isLoading to true, so the loading flag starts from the initial state. Each
     * call launches its own coroutine, so the last one to finish sets the final state.
     */
    fun loadDispatchedCouriers() {
        viewModelScope.launch {
            when (val result = getDispatchedCouriers.execute()) {
                is Result.Success -> updateState { copy(isLoading = false, couriers = result.data) }
                is Result.Error   -> {
                    updateState { copy(isLoading = false) }
                    // State is updated before the event, so the loading indicator is already off
                    // when the failure is reported; the previous couriers list is kept.
                    event(DispatchedCouriersEvent.LoadFailed)
                }
            }
        }
    }
}
