package com.zalnotra.lopstation.feature.parcelinfo.scanning.viewmodel

/**
 * Copies any state with a new camera flag; a null argument keeps the current one. A new state
 * subclass must be added here.
 */
fun SearchByScanningState.clone(
    enableCamera: Boolean? = null,
) = when (this) {
    is SearchByScanningState.ParcelInfoSuccess -> copy(enableCamera = enableCamera ?: this.enableCamera)
    is SearchByScanningState.Error -> copy(enableCamera = enableCamera ?: this.enableCamera)
    is SearchByScanningState.LoadingHiding -> copy(enableCamera = enableCamera ?: this.enableCamera)
    is SearchByScanningState.LoadingShowing -> copy(enableCamera = enableCamera ?: this.enableCamera)
    is SearchByScanningState.ParcelInfoFailed -> copy(enableCamera = enableCamera ?: this.enableCamera)
    is SearchByScanningState.ParcelListFailed -> copy(enableCamera = enableCamera ?: this.enableCamera)
    is SearchByScanningState.ParcelListSuccess -> copy(enableCamera = enableCamera ?: this.enableCamera)
}
