/*
 * Maps each parcel status to its lowercase snake_case wire string, turns such a string back into a
 * status, and renders it as readable words. The lookup in from compares exact strings, so input in
 * a different case or an unrecognised value becomes UNKNOWN instead of throwing.
 */
package com.zalnotra.lopstation.model

enum class ParcelStatus(val value: String) {
    WAITING_FOR_DROP_OFF("waiting_for_drop_off"),
    WITH_DOP_WAITING_FOR_PICKUP("with_dop_waiting_for_pickup"),
    WAITING_FOR_PICKUP("waiting_for_pickup"),
    PICKUP_SUCCESSFUL("pickup_successful"),
    PICKUP_FAILED("pickup_failed"),
    CP_WAITING_FOR_PICKUP("cp_waiting_for_pickup"),
    HANDOVER_TO_CP_STATION_ATTEMPT_SUCCESSFUL("handover_to_cp_station_attempt_successful"),
    HANDED_OVER_TO_CP_STATION("handed_over_to_cp_station"),
    PLANNED_FOR_HANDOVER_TO_CP_STATION("planned_for_handover_to_cp_station"),
    IN_HANDOVER_TO_CP_STATION("in_handover_to_cp_station"),
    HANDED_OVER_TO_3PL("handed_over_to_3pl"),
    SLA_BREACHED("sla_breached"),
    WAITING_FOR_CUSTOMER_TO_COLLECT("waiting_for_customer_to_collect"),
    CP_PARCEL_EXPIRED("cp_parcel_expired"),
    CUSTOMER_COLLECTED("customer_collected"),
    CUSTOMER_REJECTED("customer_rejected"),
    CP_HANDOVER_TO_3PL("cp_handover_to_3pl"),
    LOST("lost"),
    MISSING("missing"),
    LOST_APPROVED("lost_approved"),
    CANCELLED("cancelled"),
    OFFLINE_FOUND("offline_found"),
    UNKNOWN("unknown");

    /**
     * The wire value as words, e.g. "Waiting for customer to collect".
     */
    fun displayString(): String = value.replace('_', ' ').replaceFirstChar { it.uppercase() }

    companion object {
        /**
         * Scans all constants in declaration order; e.g. from("lost") gives LOST, while
         * from("LOST") or from("") give UNKNOWN.
         */
        fun from(value: String): ParcelStatus =
            values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
