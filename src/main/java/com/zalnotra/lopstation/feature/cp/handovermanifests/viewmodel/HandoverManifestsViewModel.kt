/*
 * Loads handover manifests through the injected use case and publishes each stage as screen state.
 * A call to loadManifests first moves the state to Loading, then to LoadSuccess or LoadFailed
 * depending on the Result. Nothing loads until loadManifests is called, so the screen stays in its
 * initial Loading state until then.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifests.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.cp.handovermanifests.usecase.LoadHandoverManifestsUseCase
import com.zalnotra.lopstation.model.Result

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class HandoverManifestsViewModel @Inject constructor(
    private val loadHandoverManifests: LoadHandoverManifestsUseCase
) : BaseViewModel<HandoverManifestsState, HandoverManifestsEvent>() {
    /**
     * Starts in Loading, so the first frame shows progress before loadManifests has been called.
     */
    override val initialState: HandoverManifestsState = HandoverManifestsState.Loading

    fun loadManifests() {
        viewModelScope.launch {
            // Resetting to Loading on every call means a retry after LoadFailed shows progress
            // again instead of the old error.
            setState(HandoverManifestsState.Loading)
            // The call runs in viewModelScope, so it is cancelled when the view model is cleared
            // and no state is set after that.
            when (val result = loadHandoverManifests.execute()) {
                is Result.Success -> setState(HandoverManifestsState.LoadSuccess(result.data))
                is Result.Error -> setState(HandoverManifestsState.LoadFailed(result.throwable))
            }
        }
    }
}
