/*
 * Declares the contract for loading every handover manifest as a Result, so callers get failures
 * as values rather than exceptions.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifests.usecase

import com.zalnotra.lopstation.model.HandoverManifest
import com.zalnotra.lopstation.model.Result

interface LoadHandoverManifestsUseCase {
    suspend fun execute(): Result<List<HandoverManifest>>
}
