/*
 * Builds lost-and-found search results with the parcel repository's list mapper. A null mapped
 * list becomes empty before it is wrapped, so the returned parcel list is never null.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.response.CpParcelResponse
import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.ParcelList
import com.zalnotra.lopstation.model.toParcelList

class SearchLostFoundParcelsMapping(
    private val repository: CpParcelRepositoryImpl
) {
    suspend operator fun invoke(list: List<CpParcelResponse>?): ParcelList<CpParcel> =
        repository
            .cpParcelListMapper
            .map(list).orEmpty()
            .toParcelList()
}
