package com.zalnotra.lopstation.feature.lostnfound.viewmodel

import com.zalnotra.lopstation.model.ParcelInfo

/**
 * States of the lost and found screens
 *
 */
sealed class LostNFoundState {

    /**
     * Initial state, nothing loaded yet
     */
    object NotLoaded : LostNFoundState()

    /**
     * Action loading data
     *
     */
    object Loading : LostNFoundState()

    /**
     * Action handle when get inbounded parcels
     */
    data class InboundedLoaded<out T : ParcelInfo>(
        val parcels: List<T>,
        val totalCount: Int
    ) : LostNFoundState()

    /**
     * Action handle when get lost parcels
     *
     * @param parcels List<T>
     */
    data class LostLoaded<out T : ParcelInfo>(
        val parcels: List<T>
    ) : LostNFoundState()

    /**
     * Action handle when search parcels
     * @param parcels
     */
    data class SearchLoaded<out T : ParcelInfo>(
        val parcels: List<T>
    ) : LostNFoundState()

    /**
     * Action handle when get parcels failed
     * @param message error message
     */
    data class Failed(val message: String?) : LostNFoundState()

    /**
     * Action handle when sync events failed
     * @param message error message
     */
    data class SyncEventsFailed(val message: String?) : LostNFoundState()
}
