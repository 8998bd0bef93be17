/*
 * Contract for undoing scans, by one tracking number or a list, each returning an untyped Result.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner.usecase

import com.zalnotra.lopstation.model.Result

interface UnscanCpParcelUseCase {
    suspend operator fun invoke(trackingNumber: String): Result<Any>
    suspend operator fun invoke(trackingNumbers: List<String>): Result<Any>
}
