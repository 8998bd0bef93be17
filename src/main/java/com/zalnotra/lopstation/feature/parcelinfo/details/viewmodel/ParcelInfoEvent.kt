/*
 * Sealed set of events for this screen; MarkAsFound is the only case.
 */
package com.zalnotra.lopstation.feature.parcelinfo.details.viewmodel

sealed class ParcelInfoEvent {
    object MarkAsFound : ParcelInfoEvent()
}
