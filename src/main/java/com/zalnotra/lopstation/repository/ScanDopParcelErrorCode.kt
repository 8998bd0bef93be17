/*
 * Lists the known error code strings for DOP parcel scans, each value spelled the same as its
 * entry's name, and resolves a raw string to an entry.
 */
package com.zalnotra.lopstation.repository

internal enum class ScanDopParcelErrorCode(val value: String) {
    PARCEL_ALREADY_SCANNED_BY_OTHER_USER("PARCEL_ALREADY_SCANNED_BY_OTHER_USER"),
    STATION_NOT_ACTIVE("STATION_NOT_ACTIVE"),
    PARCEL_ALREADY_INBOUND("PARCEL_ALREADY_INBOUND"),
    STATION_IS_NOT_DOP("STATION_IS_NOT_DOP"),
    DOP_RESERVED_PARCEL_NOT_FOUND("DOP_RESERVED_PARCEL_NOT_FOUND"),
    DOP_PARCEL_STATUS_NOT_WHITELIST("DOP_PARCEL_STATUS_NOT_WHITELIST"),
    DOP_MERCHANT_MDOP("DOP_MERCHANT_MDOP"),
    DOP_3PL_NOT_MATCH("DOP_3PL_NOT_MATCH"),
    CAGE_NOT_FOUND("CAGE_NOT_FOUND"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "cage_not_found" resolves to UNKNOWN rather
         * than CAGE_NOT_FOUND.
         */
        fun from(value: String): ScanDopParcelErrorCode {
            // Falls back to UNKNOWN when no entry has the given value
            return values().find { it.value == value } ?: UNKNOWN
        }
    }
}
