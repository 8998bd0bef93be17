/*
 * Models the scan-search screen as a closed set of states, each carrying the two device flags
 * hasLaserScanner and enableCamera plus any result payload. Every subclass has a secondary
 * constructor that copies both flags from a previous state, so moving between states keeps the
 * device settings without restating them. The clone extension changes only enableCamera while
 * keeping the concrete subtype and its payload.
 */
package com.zalnotra.lopstation.feature.parcelinfo.scanning.viewmodel

import com.zalnotra.lopstation.model.ParcelInfo

/**
 * Each subclass overrides both properties and passes the same values up, so reading the flags
 * through the base type gives the subclass values; the defaults are false for the scanner and true
 * for the camera.
 */
sealed class SearchByScanningState(
    open val hasLaserScanner: Boolean = false,
    open val enableCamera: Boolean = true
) {
    /**
     * Set while a lookup runs; the view model always follows it with a result or Error state and
     * then LoadingHiding.
     */
    data class LoadingShowing(
        override val hasLaserScanner: Boolean = false,
        override val enableCamera: Boolean = true
    ) : SearchByScanningState(hasLaserScanner, enableCamera) {
        /**
         * Carries over both flags from the given state, e.g. LoadingHiding(true, false) becomes
         * LoadingShowing(true, false).
         */
        constructor(state: SearchByScanningState) : this(
            hasLaserScanner = state.hasLaserScanner,
            enableCamera = state.enableCamera
        )
    }

    /**
     * Used as the initial state and as the last state published by every lookup.
     */
    data class LoadingHiding(
        override val hasLaserScanner: Boolean = false,
        override val enableCamera: Boolean = true
    ) : SearchByScanningState(hasLaserScanner, enableCamera) {
        constructor(state: SearchByScanningState) : this(
            hasLaserScanner = state.hasLaserScanner,
            enableCamera = state.enableCamera
        )
    }

    /**
     * Result of a partial-tracking search; the view model only builds it with a non-empty list,
     * although the default is empty.
     */
    data class ParcelListSuccess(
        override val hasLaserScanner: Boolean = false,
        override val enableCamera: Boolean = true,
        val parcels: List<ParcelInfo> = emptyList()
    ) : SearchByScanningState(hasLaserScanner, enableCamera) {
        constructor(state: SearchByScanningState, parcels: List<ParcelInfo>) : this(
            hasLaserScanner = state.hasLaserScanner,
            enableCamera = state.enableCamera,
            parcels = parcels
        )
    }

    /**
     * Single parcel whose tracking number matched the scanned barcode exactly.
     */
    data class ParcelInfoSuccess(
        override val hasLaserScanner: Boolean = false,
        override val enableCamera: Boolean = true,
        val parcel: ParcelInfo
    ) : SearchByScanningState(hasLaserScanner, enableCamera) {
        constructor(state: SearchByScanningState, parcel: ParcelInfo) : this(
            hasLaserScanner = state.hasLaserScanner,
            enableCamera = state.enableCamera,
            parcel = parcel
        )
    }

    /**
     * Partial search that returned no parcels; keeps the searched text for display.
     */
    data class ParcelListFailed(
        override val hasLaserScanner: Boolean = false,
        override val enableCamera: Boolean = true,
        val partialTrackingNumber: String
    ) : SearchByScanningState(hasLaserScanner, enableCamera) {
        constructor(state: SearchByScanningState, partialTrackingNumber: String) : this(
            hasLaserScanner = state.hasLaserScanner,
            enableCamera = state.enableCamera,
            partialTrackingNumber = partialTrackingNumber
        )
    }

    /**
     * Full-tracking lookup that succeeded but had no exact match; keeps the barcode.
     */
    data class ParcelInfoFailed(
        override val hasLaserScanner: Boolean = false,
        override val enableCamera: Boolean = true,
        val trackingNumber: String
    ) : SearchByScanningState(hasLaserScanner, enableCamera) {
        constructor(state: SearchByScanningState, trackingNumber: String) : this(
            hasLaserScanner = state.hasLaserScanner,
            enableCamera = state.enableCamera,
            trackingNumber = trackingNumber
        )
    }

    /**
     * Failure from either lookup, holding the Throwable taken from Result.Error.
     */
    data class Error(
        override val hasLaserScanner: Boolean = false,
        override val enableCamera: Boolean = true,
        val throwable: Throwable
    ) : SearchByScanningState(hasLaserScanner, enableCamera) {
        constructor(state: SearchByScanningState, throwable: Throwable) : this(
            hasLaserScanner = state.hasLaserScanner,
            enableCamera = state.enableCamera,
            throwable = throwable
        )
    }
}

/**
 * Returns a copy of the same subtype with enableCamera replaced, or kept when the argument is
 * null; copy is per data class, so each subtype needs its own branch, and the exhaustive when
 * means a new subclass requires a new branch here. E.g. ParcelListSuccess(true, false,
 * list).clone(true) gives ParcelListSuccess(true, true, list).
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
