/*
 * Reuses LostNFoundViewModel for searching CP lost-and-found parcels. The fetch step sends the
 * query text to SearchLostFoundCpParcelUseCase, and a successful result is turned into a
 * SearchLoaded state. Marking and syncing are handled by the base class through the injected use
 * cases.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel

import com.zalnotra.lopstation.feature.cp.lostnfound.usecase.SearchLostFoundCpParcelUseCase
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.LostNFoundState
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.LostNFoundViewModel
import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.usecase.SyncEventsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchCpLostNFoundViewModel @Inject constructor(
    private val searchLostFoundCpParcelUseCase: SearchLostFoundCpParcelUseCase,
    markParcelUseCase: MarkParcelUseCase,
    syncEventsUseCase: SyncEventsUseCase
) : LostNFoundViewModel<CpParcel>(markParcelUseCase, syncEventsUseCase) {

    /**
     * Only the query string reaches the search use case; the Result it returns is handed back to
     * the base class unchanged.
     */
    override suspend fun getLostNFoundParcels(
        query: String,
        forceRefresh: Boolean
    ): Result<ParcelList<CpParcel>> {
        return searchLostFoundCpParcelUseCase(query)
    }

    /**
     * This override decides the state that follows a successful search. Only data.parcels is put
     * into LostNFoundState.SearchLoaded, in place of the base class's own success handling.
     */
    override fun handleSuccess(data: ParcelList<CpParcel>) {
        setState(LostNFoundState.SearchLoaded(data.parcels))
    }
}
