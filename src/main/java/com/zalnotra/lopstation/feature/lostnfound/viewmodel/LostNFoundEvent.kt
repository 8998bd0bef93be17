package com.zalnotra.lopstation.feature.lostnfound.viewmodel

/**
 * One-off UI signals, kept apart from the screen states in LostNFoundState.
 */
sealed class LostNFoundEvent {

    /**
     * Event when loading data
     */
    object ShowLoading : LostNFoundEvent()

    /**
     * Event when mark lost / found success
     */
    data class MarkSuccess(val isLost: Boolean) : LostNFoundEvent()

    /**
     * Event when mark lost / found failed
     * @param message String
     */
    data class MarkFailed(val message: String?) : LostNFoundEvent()
}
