/*
 * Forwards a nullable tracking-number list to TrackingNumbersMapper.map and returns its result.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.mapper.TrackingNumbersMapper

private suspend fun mapSearchParcelsToInbound(
    mapper: TrackingNumbersMapper,
    list: List<String>?
) = mapper.map(list)
