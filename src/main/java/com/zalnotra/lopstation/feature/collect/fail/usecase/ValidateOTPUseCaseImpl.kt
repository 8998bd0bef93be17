/*
 * Implements OTP validation by forwarding the tracking number and OTP unchanged to the repository
 * and returning its Result as is.
 */
package com.zalnotra.lopstation.feature.collect.fail.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.CustomerCollectionRepository

import javax.inject.Inject

class ValidateOTPUseCaseImpl @Inject constructor(private val repository: CustomerCollectionRepository): ValidateOTPUseCase {
    override suspend fun invoke(trackingNumber: String, otp: String): Result<Any> {
        return repository.validateOTP(trackingNumber, otp)
    }

}
