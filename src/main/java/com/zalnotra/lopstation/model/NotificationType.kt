/*
 * An enum of notification types, each keyed by its string value.
 */
package com.zalnotra.lopstation.model

enum class NotificationType(val value: String) {
    STATION_SUPPORT("STATION_SUPPORT"),
    CP_STATION_PICKUP_PARCEL("CP_STATION_PICKUP_PARCEL"),
    DEFAULT("DEFAULT");

    companion object {
        fun from(value: String): NotificationType {
            // The match is exact and case-sensitive, so any other string, e.g. "station_support",
            // returns DEFAULT instead of throwing.
            return values().firstOrNull { it.value == value } ?: DEFAULT
        }
    }
}
