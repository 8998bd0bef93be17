/*
 * Binds the generic LostViewModel to CpParcel by supplying how lost parcels are fetched. The mark
 * and sync use cases pass through to the base class, and only the CP lost-parcel use case is held
 * here.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel

import com.zalnotra.lopstation.feature.cp.lostnfound.usecase.GetLostCpParcelsUseCase
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.LostViewModel
import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.usecase.SyncEventsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CpLostViewModel @Inject constructor(
    private val getLostCpParcelUseCase: GetLostCpParcelsUseCase,
    markParcelUseCase: MarkParcelUseCase,
    syncEventsUseCase: SyncEventsUseCase
) : LostViewModel<CpParcel>(markParcelUseCase, syncEventsUseCase) {

    /**
     * This takes no page or query, so no paging or filtering happens at this level. The use case's
     * Result is returned without change.
     */
    override suspend fun getLostParcelUseCase(): Result<ParcelList<CpParcel>> =
        getLostCpParcelUseCase()
}
