package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.response.ManifestDetailsResponse
import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.usecase.HandoverManifestDetails
import com.zalnotra.lopstation.mapper.toModel

class ManifestDetailsMapping {
    // Falls back to an all-defaults details object when there is no response
    suspend operator fun invoke(response: ManifestDetailsResponse?): HandoverManifestDetails =
        response?.toModel() ?: HandoverManifestDetails()
}
