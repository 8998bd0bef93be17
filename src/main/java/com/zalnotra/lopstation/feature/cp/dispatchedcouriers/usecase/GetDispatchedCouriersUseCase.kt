/*
 * Contract for loading the dispatched couriers, returned as either a success or an error Result.
 */
package com.zalnotra.lopstation.feature.cp.dispatchedcouriers.usecase

import com.zalnotra.lopstation.model.DispatchedCourier
import com.zalnotra.lopstation.model.Result

interface GetDispatchedCouriersUseCase {

    suspend fun execute(): Result<List<DispatchedCourier>>
}
