/*
 * Drives the manifest details screen: loadManifestDetails launches a coroutine in viewModelScope,
 * shows Loading, calls the use case, then maps Success to LoadSuccess and Error to LoadFailed.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifestdetails.viewmodel

import androidx.lifecycle.viewModelScope

import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.usecase.LoadManifestDetailsUseCase
import com.zalnotra.lopstation.model.Result

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ManifestDetailsViewModel @Inject constructor(
    private val loadManifestDetails: LoadManifestDetailsUseCase
) : BaseViewModel<ManifestDetailsState, ManifestDetailsEvent>() {

    override val initialState: ManifestDetailsState = ManifestDetailsState.Loading

    fun loadManifestDetails(manifestCode: String) {
        viewModelScope.launch {
            // Resets to Loading on every call, so a repeated load replaces an earlier success or
            // failure first.
            setState(ManifestDetailsState.Loading)

            when (val result = loadManifestDetails.execute(manifestCode)) {
                is Result.Success -> with(result) {
                    setState(ManifestDetailsState.LoadSuccess(data.threePl, data.courier, data.status, data.parcels))
                }
                is Result.Error -> with(result) {
                    setState(ManifestDetailsState.LoadFailed(throwable))
                }
                // A null result sets no new state, so the screen stays on the Loading set above.
                null -> Unit
            }
        }
    }
}
