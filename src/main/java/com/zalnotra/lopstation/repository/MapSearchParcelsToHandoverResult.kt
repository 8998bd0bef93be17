/*
 * Forwards a nullable list of CP parcel responses to CpParcelListMapper.map and returns the mapped
 * result.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.response.CpParcelResponse
import com.zalnotra.lopstation.mapper.CpParcelListMapper

private suspend fun mapSearchParcelsToHandoverResult(
    mapper: CpParcelListMapper,
    list: List<CpParcelResponse>?
) = mapper.map(list)
