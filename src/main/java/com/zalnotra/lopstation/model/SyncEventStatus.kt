/*
 * Tracks the sync states of an event, parsed from the matching string value.
 */
package com.zalnotra.lopstation.model

enum class SyncEventStatus(val value: String) {
    NOT_SYNC("NOT_SYNC"),
    SYNCING("SYNCING"),
    SYNCED_SUCCESS("SYNCED_SUCCESS"),
    SYNCED_FAILED("SYNCED_FAILED");

    companion object {
        fun from(value: String): SyncEventStatus {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            // Unrecognised strings are treated as not yet synced.
            return NOT_SYNC
        }
    }
}
