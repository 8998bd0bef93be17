/*
 * Forwards a nullable Scan3PlParcelResponse to Scan3PlParcelDataMapper.map and returns the mapped
 * result; any null handling is left to the mapper.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.response.Scan3PlParcelResponse
import com.zalnotra.lopstation.mapper.Scan3PlParcelDataMapper

private suspend fun mapUnscan3PlParcels(
    mapper: Scan3PlParcelDataMapper,
    response: Scan3PlParcelResponse?
) = mapper.map(response)
