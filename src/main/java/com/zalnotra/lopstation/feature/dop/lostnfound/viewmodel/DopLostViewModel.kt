/*
 * Specializes the generic lost-parcel view model for DOP parcels. The base class holds the mark
 * and sync use cases and calls getLostParcelUseCase when it needs the lost list.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel

import com.zalnotra.lopstation.feature.dop.lostnfound.usecase.GetLostDopParcelsUseCase
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase
import com.zalnotra.lopstation.feature.lostnfound.viewmodel.LostViewModel
import com.zalnotra.lopstation.model.DopParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.usecase.SyncEventsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DopLostViewModel @Inject constructor(
  private val getLostDopParcelUseCase: GetLostDopParcelsUseCase,
  markParcelUseCase: MarkParcelUseCase,
  syncEventsUseCase: SyncEventsUseCase
) : LostViewModel<DopParcel>(markParcelUseCase, syncEventsUseCase) {

  /**
   * Unlike the inbounded variant, this takes no page, so only doType reaches the use case.
   */
  override suspend fun getLostParcelUseCase(): Result<ParcelList<DopParcel>> {
    return getLostDopParcelUseCase.invoke(doType)
  }

}
