/*
 * Holds a courier's name, id and station as one value.
 */
package com.zalnotra.lopstation.feature.home.usecase

import com.zalnotra.lopstation.model.Station

data class CourierInfo (
    val name: String,
    val id: String,
    val station: Station
)
