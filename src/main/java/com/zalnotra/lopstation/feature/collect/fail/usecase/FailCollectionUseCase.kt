/*
 * Declares the suspendable contract for failing a collection, where processed time and offline
 * flag default to null.
 */
package com.zalnotra.lopstation.feature.collect.fail.usecase

import com.zalnotra.lopstation.model.Result

interface FailCollectionUseCase {
    suspend operator fun invoke(trackingNumber: String, otp: String?, reasonCode: String, processedTime: Long? = null, isOffline: Boolean? = null): Result<Any>
}
