package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.model.ParcelOfCustomer
import com.zalnotra.lopstation.model.RejectReason
import com.zalnotra.lopstation.model.Result

/**
 * Operations for customer collection: reject reasons, OTP checks and collect outcomes.
 */
interface CustomerCollectionRepository {
    suspend fun getRejectReasons(): Result<List<RejectReason>>
    suspend fun validateOTP(trackingNumber: String, otp: String): Result<Any>
    suspend fun getParcelsOfCustomer(customerId: String): Result<List<ParcelOfCustomer>>
    /**
     * processedTime and isOffline are nullable, so callers may omit them.
     */
    suspend fun confirmCollect(
        trackingNumber: String,
        otp: String,
        processedTime: Long?,
        isOffline: Boolean?
    ): Result<Any>

    /**
     * Unlike confirmCollect, otp is nullable here, so a failure can be recorded without an OTP.
     */
    suspend fun failCollection(
        trackingNumber: String,
        otp: String?,
        reasonCode: String,
        processedTime: Long?,
        isOffline: Boolean?
    ): Result<Any>

    /**
     * Confirms a COD collection with the collect token of the OTP check; ossObjectKey is the
     * uploaded payment proof, empty when there is none.
     */
    suspend fun confirmCollectCod(
        trackingNumber: String,
        collectToken: String,
        paymentMethod: String,
        ossObjectKey: String = "",
        notes: String
    ): Result<Any>
}
