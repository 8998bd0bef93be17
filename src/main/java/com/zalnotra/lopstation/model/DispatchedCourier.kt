/*
 * Describes a courier by name, vehicle type, plate number and photo.
 */
package com.zalnotra.lopstation.model

data class DispatchedCourier(
    val name: String,
    val vehicleType: String,
    val plateNumber: String,
    val photo: String,
)
