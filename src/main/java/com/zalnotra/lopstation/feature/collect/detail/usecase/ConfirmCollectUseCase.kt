/*
 * Contract for confirming a parcel collection with its OTP; processedTime and isOffline are
 * optional.
 */
package com.zalnotra.lopstation.feature.collect.detail.usecase

import com.zalnotra.lopstation.model.Result

interface ConfirmCollectUseCase {
    suspend operator fun invoke(trackingNumber: String, otp: String, processedTime: Long? = null, isOffline: Boolean? = null): Result<Any?>
}
