/*
 * Loads a customer's parcels by passing the customer id straight to
 * CustomerCollectionRepository.getParcelsOfCustomer and returning its Result unchanged; the
 * repository is constructor-injected.
 */
package com.zalnotra.lopstation.feature.collect.detail.usecase

import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CustomerCollectionRepository

import javax.inject.Inject

class GetParcelsOfCustomerUseCaseImpl @Inject constructor(private val repository: CustomerCollectionRepository) :
    GetParcelsOfCustomerUseCase {
    override suspend fun invoke(customerId: String): Result<List<ParcelOfCustomer>> {
        return repository.getParcelsOfCustomer(customerId)
    }
}
