/*
 * Screen states, each carrying a Station, so the view model can read the current station from
 * whichever state is active and pass it into the next one.
 */
package com.zalnotra.lopstation.feature.parcelinfo.details.viewmodel

import com.zalnotra.lopstation.model.Station

sealed class ParcelInfoState(open val station: Station) {
    /**
     * Init holds a default-constructed Station, so a station exists even before loading completes.
     */
    object Init : ParcelInfoState(Station())
    data class LoadStationSuccess(override val station: Station) : ParcelInfoState(station)
    data class LoadingShowing(override val station: Station) : ParcelInfoState(station)
    data class LoadingHiding(override val station: Station) : ParcelInfoState(station)
    data class MarkAsFoundSuccess(override val station: Station) : ParcelInfoState(station)
    data class MarkAsFoundFail(override val station: Station) : ParcelInfoState(station)
    data class Error(val throwable: Throwable, override val station: Station) : ParcelInfoState(station)
}
