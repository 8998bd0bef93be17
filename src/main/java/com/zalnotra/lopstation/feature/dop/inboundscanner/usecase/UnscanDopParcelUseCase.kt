/*
 * Declares unscanning for one tracking number or for a list, each returning an untyped Result.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.usecase

import com.zalnotra.lopstation.model.Result

interface UnscanDopParcelUseCase {

    suspend operator fun invoke(trackingNumber: String): Result<Any>

    suspend operator fun invoke(trackingNumbers: List<String>): Result<Any>

}
