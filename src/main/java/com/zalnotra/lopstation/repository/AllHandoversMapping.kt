/*
 * Turns a possibly null list of handover manifest responses into models, treating null as an empty
 * list and keeping element order.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.response.HandoverManifestResponse
import com.zalnotra.lopstation.mapper.toModel
import com.zalnotra.lopstation.model.HandoverManifest

class AllHandoversMapping {
    suspend operator fun invoke(list: List<HandoverManifestResponse>?): List<HandoverManifest> =
        (list ?: emptyList()).map { it.toModel() }
}
