/*
 * Lost-only variant: fetching ignores both query and forceRefresh and calls getLostParcelUseCase,
 * and a successful list becomes LostLoaded with its parcels.
 */
package com.zalnotra.lopstation.feature.lostnfound.viewmodel

import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase
import com.zalnotra.lopstation.model.ParcelInfo
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.usecase.SyncEventsUseCase

abstract class LostViewModel<T : ParcelInfo>(
   markParcelUseCase: MarkParcelUseCase,
   syncEventsUseCase: SyncEventsUseCase
) : LostNFoundViewModel<T>(markParcelUseCase, syncEventsUseCase) {


   /**
    * The subclass supplies the fetch. It is called once per load, after the event sync succeeds.
    */
   abstract suspend fun getLostParcelUseCase(): Result<ParcelList<T>>

   override suspend fun getLostNFoundParcels(query: String, forceRefresh: Boolean): Result<ParcelList<T>> {
      return getLostParcelUseCase()
   }
   override fun handleSuccess(data: ParcelList<T>) {
      setState(LostNFoundState.LostLoaded(data.parcels))
   }

}
