/*
 * Models the manifest details screen as Loading, LoadSuccess carrying the manifest's fields, or
 * LoadFailed carrying the error; ManifestDetailsViewModel moves between them.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifestdetails.viewmodel

import com.zalnotra.lopstation.model.HandoverManifestStatus
import com.zalnotra.lopstation.model.HandoverParcel

sealed class ManifestDetailsState {

    object Loading : ManifestDetailsState()

    data class LoadSuccess(
        val threePl: String,
        val courier: String,
        val status: HandoverManifestStatus,
        val parcels: List<HandoverParcel>
    ) : ManifestDetailsState()

    data class LoadFailed(
        val throwable: Throwable
    ) : ManifestDetailsState()
}
