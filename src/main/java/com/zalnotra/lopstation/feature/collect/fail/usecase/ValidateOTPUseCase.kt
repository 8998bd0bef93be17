/*
 * Declares a suspendable OTP check for a given tracking number.
 */
package com.zalnotra.lopstation.feature.collect.fail.usecase

import com.zalnotra.lopstation.model.Result

interface ValidateOTPUseCase {
    suspend operator fun invoke(trackingNumber: String, otp: String): Result<Any>
}
