/*
 * Supplies DOP parcels to the shared inbounded-list view model. The generic base class holds the
 * mark and sync use cases, drives the screen, and calls back into getInboundedParcels whenever it
 * needs a page.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel

import com.zalnotra.lopstation.feature.dop.lostnfound.usecase.GetInboundedDopParcelsUseCase
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.InboundedViewModel
import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.usecase.SyncEventsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DopInboundedViewModel @Inject constructor(
  private val getInboundedDopParcelsUseCase: GetInboundedDopParcelsUseCase,
  markParcelUseCase: MarkParcelUseCase,
  syncEventsUseCase: SyncEventsUseCase
) : InboundedViewModel<DopParcel>(markParcelUseCase, syncEventsUseCase) {

  /**
   * Forwards the page number and the inherited doType to the DOP use case, and returns its Result
   * unchanged.
   */
  override suspend fun getInboundedParcels(currentPage: Int): Result<ParcelList<DopParcel>> {
    return getInboundedDopParcelsUseCase.invoke(doType, currentPage)
  }

}
