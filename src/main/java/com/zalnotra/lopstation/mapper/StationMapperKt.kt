/*
 * Derives station modes from response flags and copies Station fields to and from the
 * StationEntity database form.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.StationResponse
import com.zalnotra.lopstation.database.entity.StationEntity
import com.zalnotra.lopstation.model.Station
import com.zalnotra.lopstation.model.StationMode

/**
 * A null flag counts as false. Example: isCp true and isDop null gives [CP], and both true gives
 * [CP, DOP], always in that order.
 */
fun StationResponse.getModes(): List<StationMode> {
    val isCpEnable = isCp ?: false
    val isDopEnable = isDop ?: false

    return mutableListOf<StationMode>().apply {
        if (isCpEnable) add(StationMode.CP)
        if (isDopEnable) add(StationMode.DOP)
    }
}

fun Station.toEntity() = StationEntity(
    code = code,
    name = name,
    modes = modes,
    types = types
)

fun StationEntity.toModel() = Station(
    code = code,
    name = name,
    modes = modes,
    types = types
)
