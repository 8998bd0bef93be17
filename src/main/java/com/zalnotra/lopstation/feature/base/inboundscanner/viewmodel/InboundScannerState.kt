/*
 * Models the inbound scanner screen as a sealed set of states: Init before anything loads, Loading
 * while a cage's parcels are fetched, then a success state holding the parcel list or a failure
 * state holding the error. Every state exposes the same flags for laser scanner, camera scanner,
 * search mode and disabled search, plus cage and parcels. Fields a subclass does not declare come
 * from the base-class defaults. clone lets callers change flags or parcels without knowing the
 * current subclass, but each subclass keeps only the fields it stores.
 */
package com.zalnotra.lopstation.feature.base.inboundscanner.viewmodel

import com.zalnotra.lopstation.feature.base.inboundscanner.view.ScannedParcel

sealed class InboundScannerState(
    open val hasLaserScanner: Boolean = false,
    open val enableCameraScanner: Boolean = true,
    open val searchFullTrackingNumber: Boolean = false,
    open val disableSearch: Boolean = false,
    open val cage: String = "",
    open val parcels: List<ScannedParcel> = listOf()
) {

    /**
     * Null arguments keep the current value. Changes a state cannot hold are dropped without
     * notice: Failed ignores parcels, Loading ignores cameraEnable and parcels, and Init ignores
     * everything and returns itself. A new parcel list therefore sticks only in
     * LoadScannedParcelsSuccess. No branch changes the cage.
     */
    fun clone(
        hasLaserScanner: Boolean? = null,
        cameraEnable: Boolean? = null,
        parcels: List<ScannedParcel>? = null,
        searchFullTrackingNumber: Boolean? = null,
        disableSearch: Boolean? = null
    ): InboundScannerState {
        return when (this) {
            is LoadScannedParcelsSuccess -> {
                copy(
                    hasLaserScanner = hasLaserScanner ?: this.hasLaserScanner,
                    enableCameraScanner = cameraEnable ?: this.enableCameraScanner,
                    searchFullTrackingNumber = searchFullTrackingNumber ?: this.searchFullTrackingNumber,
                    disableSearch = disableSearch ?: this.disableSearch,
                    parcels = parcels ?: this.parcels
                )
            }
            is LoadScannedParcelsFailed -> {
                copy(
                    hasLaserScanner = hasLaserScanner ?: this.hasLaserScanner,
                    enableCameraScanner = cameraEnable ?: this.enableCameraScanner,
                    searchFullTrackingNumber = searchFullTrackingNumber ?: this.searchFullTrackingNumber,
                    disableSearch = disableSearch ?: this.disableSearch
                )
            }
            is Loading -> {
                copy(
                    hasLaserScanner = hasLaserScanner ?: this.hasLaserScanner,
                    searchFullTrackingNumber = searchFullTrackingNumber ?: this.searchFullTrackingNumber,
                    disableSearch = disableSearch ?: this.disableSearch
                )
            }
            is Init -> this
        }
    }

    object Init : InboundScannerState()
    /**
     * The camera flag, cage and parcels are not passed up, so they read as the base defaults: the
     * camera is enabled and the parcel list is empty.
     */
    data class Loading(
        override val hasLaserScanner: Boolean,
        override val searchFullTrackingNumber: Boolean,
        override val disableSearch: Boolean
    ) : InboundScannerState(
        hasLaserScanner = hasLaserScanner,
        searchFullTrackingNumber = searchFullTrackingNumber,
        disableSearch = disableSearch
    )

    data class LoadScannedParcelsSuccess(
        override val hasLaserScanner: Boolean,
        override val enableCameraScanner: Boolean,
        override val searchFullTrackingNumber: Boolean,
        override val disableSearch: Boolean,
        override val cage: String,
        override val parcels: List<ScannedParcel>
    ) : InboundScannerState(hasLaserScanner, enableCameraScanner, searchFullTrackingNumber, disableSearch, cage, parcels)

    /**
     * No parcel list is passed up, so parcels is always the base default empty list in this state.
     */
    data class LoadScannedParcelsFailed(
        override val hasLaserScanner: Boolean,
        override val enableCameraScanner: Boolean,
        override val searchFullTrackingNumber: Boolean,
        override val disableSearch: Boolean,
        override val cage: String,
        val error: Throwable
    ) : InboundScannerState(hasLaserScanner, enableCameraScanner, searchFullTrackingNumber, disableSearch, cage)
}
