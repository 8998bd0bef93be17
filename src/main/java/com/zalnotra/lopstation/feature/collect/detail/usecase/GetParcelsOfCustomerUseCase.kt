/*
 * Contract for loading one customer's parcels, wrapped in a Result.
 */
package com.zalnotra.lopstation.feature.collect.detail.usecase

import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.Result

interface GetParcelsOfCustomerUseCase {
    suspend operator fun invoke(customerId: String): Result<List<ParcelOfCustomer>>
}
