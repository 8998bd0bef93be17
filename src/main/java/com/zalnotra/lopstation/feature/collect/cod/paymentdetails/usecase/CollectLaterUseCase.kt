/*
 * Defers collection of a parcel, identified by its tracking number.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase

interface CollectLaterUseCase {
    suspend fun execute(trackingNumber: String)
}
