/*
 * Contract for loading a manifest's details by its code; a null result is allowed.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifestdetails.usecase

import com.zalnotra.lopstation.model.Result

interface LoadManifestDetailsUseCase {
    suspend fun execute(manifestCode: String): Result<HandoverManifestDetails>?
}
