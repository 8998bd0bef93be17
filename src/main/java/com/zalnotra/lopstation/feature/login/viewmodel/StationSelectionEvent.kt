/*
 * One-shot signals from station selection: loading toggles, validity of the selected station, and
 * the outcome of saving the account with an optional message.
 */
package com.zalnotra.lopstation.feature.login.viewmodel

sealed class StationSelectionEvent {
    object ShowLoading : StationSelectionEvent()
    object HideLoading : StationSelectionEvent()
    data class OnSelectedStationChanged(val isValid: Boolean) : StationSelectionEvent()
    object SaveAccountSuccess : StationSelectionEvent()
    data class SaveAccountFailed(val message: String?) : StationSelectionEvent()
}
