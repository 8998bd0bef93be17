/*
 * Binds the generic InboundedViewModel to CpParcel by supplying its page-fetching step. The mark
 * and sync use cases go straight to the base class and are not kept here; only the CP
 * inbounded-parcel use case is held as a field.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel

import com.zalnotra.lopstation.feature.cp.lostnfound.usecase.GetInboundedCpParcelsUseCase
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.InboundedViewModel
import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.usecase.SyncEventsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CpInboundedViewModel @Inject constructor(
    private val getInboundedCpParcelsUseCase: GetInboundedCpParcelsUseCase,
    markParcelUseCase: MarkParcelUseCase,
    syncEventsUseCase: SyncEventsUseCase
) : InboundedViewModel<CpParcel>(markParcelUseCase, syncEventsUseCase) {

    /**
     * The requested page number is passed to GetInboundedCpParcelsUseCase unchanged. Its Result,
     * whether success or failure, is returned as is, with no mapping here.
     */
    override suspend fun getInboundedParcels(currentPage: Int): Result<ParcelList<CpParcel>> {
        return getInboundedCpParcelsUseCase(currentPage)
    }
}
