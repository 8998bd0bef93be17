/*
 * Declares a suspending, invokable contract that yields pending parcel codes wrapped in Result.
 */
package com.zalnotra.lopstation.feature.dop.inbound.usecase

import com.zalnotra.lopstation.model.Result

interface LoadPendingCpParcelsUseCase {
    suspend operator fun invoke(): Result<List<String>>
}
