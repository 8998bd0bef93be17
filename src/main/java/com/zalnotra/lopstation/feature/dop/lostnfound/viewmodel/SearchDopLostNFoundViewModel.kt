/*
 * Runs lost-and-found searches over DOP parcels by plugging a search use case into the shared
 * LostNFoundViewModel. Successful results are turned into a search-specific state.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel

import com.zalnotra.lopstation.feature.dop.lostnfound.usecase.SearchLostFoundDopParcelUseCase
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.LostNFoundState
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.LostNFoundViewModel
import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.usecase.SyncEventsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchDopLostNFoundViewModel @Inject constructor(
  private val searchLostFoundDopParcelUseCase: SearchLostFoundDopParcelUseCase,
  markParcelUseCase: MarkParcelUseCase,
  syncEventsUseCase: SyncEventsUseCase
) : LostNFoundViewModel<DopParcel>(markParcelUseCase, syncEventsUseCase) {

  /**
   * forceRefresh is accepted to match the base signature but is not forwarded, so each call sends
   * only the query.
   */
  override suspend fun getLostNFoundParcels(query: String, forceRefresh: Boolean): Result<ParcelList<DopParcel>> {
    return searchLostFoundDopParcelUseCase(query)
  }

  /**
   * Emits SearchLoaded holding only data.parcels; other ParcelList fields are not carried into the
   * state.
   */
  override fun handleSuccess(data: ParcelList<DopParcel>) {
    setState(LostNFoundState.SearchLoaded(data.parcels))
  }

}
