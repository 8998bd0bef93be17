/*
 * Lists the error codes a CP parcel scan can report, with each entry's string equal to its own
 * name.
 */
package com.zalnotra.lopstation.repository

internal enum class ScanCpParcelErrorCode(val value: String) {
    PARCEL_ALREADY_SCANNED(value = "PARCEL_ALREADY_SCANNED"),
    STATION_NOT_ACTIVE(value = "STATION_NOT_ACTIVE"),
    PARCEL_ALREADY_INBOUND(value = "PARCEL_ALREADY_INBOUND"),
    CP_RESERVED_PARCEL_NOT_FOUND(value = "CP_RESERVED_PARCEL_NOT_FOUND"),
    CP_PARCEL_STATUS_NOT_WHITELIST(value = "CP_PARCEL_STATUS_NOT_WHITELIST"),
    TASK_CANNOT_INBOUND(value = "TASK_CANNOT_INBOUND"),
    CP_3PL_NOT_ALLOWED_INBOUND(value = "CP_3PL_NOT_ALLOWED_INBOUND"),
    CAGE_NOT_FOUND(value = "CAGE_NOT_FOUND"),
    VALIDATION_ERROR(value = "VALIDATION_ERROR"),
    URC_CALL_FAIL(value = "URC_CALL_FAIL"),
    UNEXPECTED_ERROR(value = "UNEXPECTED_ERROR");

    companion object {
        /**
         * Compares the string against every entry in declaration order, and any string without an
         * exact match becomes UNEXPECTED_ERROR, so an unlisted code falls back instead of throwing
         * as valueOf would.
         */
        fun from(value: String) =
            values().firstOrNull { it.value == value } ?: UNEXPECTED_ERROR
    }
}
