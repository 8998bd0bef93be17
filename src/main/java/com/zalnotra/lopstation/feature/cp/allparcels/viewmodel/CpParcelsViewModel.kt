/*
 * Fetches parcels through the use case inside viewModelScope and publishes each stage through
 * setState from BaseViewModel. Each loadParcels call sets Loading first, then either LoadSuccess
 * or LoadFailed.
 */
package com.zalnotra.lopstation.feature.cp.allparcels.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.cp.allparcels.usecase.GetCpParcelsUseCase
import com.zalnotra.lopstation.model.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CpParcelsViewModel @Inject constructor(
    private val getCpParcels: GetCpParcelsUseCase
) : BaseViewModel<CpParcelsState, CpParcelsEvent>() {


    fun loadParcels() {
        // Every call starts its own coroutine, so overlapping calls can finish in any order and
        // the last to finish sets the final state.
        viewModelScope.launch {
            // Set on each reload, so the state drops back to Loading even after an earlier result.
            setState(CpParcelsState.Loading)

            val result = getCpParcels()

            // An empty list still counts as LoadSuccess.
            when (result) {
                is Result.Success -> setState(CpParcelsState.LoadSuccess(result.data))
                is Result.Error -> setState(CpParcelsState.LoadFailed(result.throwable))
            }
        }
    }

    /**
     * Matches the first state that loadParcels sets.
     */
    override val initialState: CpParcelsState = CpParcelsState.Loading

}
