/*
 * Models the parcel screen as Loading, LoadSuccess with the parcel list, or LoadFailed carrying
 * the throwable.
 */
package com.zalnotra.lopstation.feature.cp.allparcels.viewmodel

import com.zalnotra.lopstation.model.CpParcel

sealed class CpParcelsState {

    object Loading : CpParcelsState()

    data class LoadSuccess(
        val parcels: List<CpParcel>,
    ) : CpParcelsState()

    data class LoadFailed(
        val throwable: Throwable,
    ) : CpParcelsState()

}
