/*
 * Loads unsynced parcels through the use case and publishes each step as state. The state starts
 * as NotLoaded. Each getUnsyncedParcels call sets Loading, then sets Loaded with the parcels or
 * Failed with the error's message.
 */
package com.zalnotra.lopstation.feature.sync

import androidx.lifecycle.viewModelScope
import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.usecase.GetUnsyncedParcelsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UnsyncedParcelsViewModel @Inject constructor(
    private val getUnsyncedParcelsUseCase: GetUnsyncedParcelsUseCase
) :
    BaseViewModel<UnsyncedParcelsState, UnsyncedParcelsEvent>() {

    /**
     * Declared before init so it is already assigned when init reads it.
     */
    override val initialState: UnsyncedParcelsState = UnsyncedParcelsState.NotLoaded

    init {
        setState(initialState)
    }

    /**
     * Calls are not merged. Each call starts its own load in viewModelScope, and that load is
     * cancelled when the view model is cleared.
     */
    fun getUnsyncedParcels() {
        viewModelScope.launch {
            setState(UnsyncedParcelsState.Loading)
            // A throwable without a message yields Failed(null).
            when (val result = getUnsyncedParcelsUseCase()) {
                is Result.Success -> setState(UnsyncedParcelsState.Loaded(result.data))
                is Result.Error -> setState(UnsyncedParcelsState.Failed(result.throwable.message))
            }
        }
    }
}
