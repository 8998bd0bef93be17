/*
 * Passes the nullable search results for parcels to collect to the injected list mapper, and the
 * mapped list may itself be null.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.response.CpParcelResponse
import com.zalnotra.lopstation.mapper.CpParcelListMapper
import com.zalnotra.lopstation.model.CpParcel

class SearchParcelsToCollectMapping(
    private val receiver: CpParcelListMapper
) {
    suspend operator fun invoke(list: List<CpParcelResponse>?): List<CpParcel>? =
        receiver.map(list)
}
