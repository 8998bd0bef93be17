/*
 * Turns error code strings from a 3PL parcel scan into enum values, sending any unlisted string to
 * UNEXPECTED_ERROR.
 */
package com.zalnotra.lopstation.repository

internal enum class Scan3PlParcelErrorCode(val value: String) {
    PARCEL_NOT_FOUND(value = "PARCEL_NOT_FOUND"),
    PARCEL_NOT_READY_FOR_HANDOVER_3PL(value = "PARCEL_NOT_READY_FOR_HANDOVER_3PL"),
    UNEXPECTED_ERROR(value = "UNEXPECTED_ERROR");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "parcel_not_found" yields UNEXPECTED_ERROR.
         */
        fun from(value: String) =
            values().firstOrNull { it.value == value } ?: UNEXPECTED_ERROR
    }
}
