/*
 * Payment states, each paired with its string value.
 */
package com.zalnotra.lopstation.model

enum class PaymentStatus(val value: String) {

    NEW("NEW"), SUCCESS("SUCCESS"), PENDING("PENDING");

    companion object {
        /**
         * Any unrecognised string maps to NEW instead of throwing.
         */
        fun from(value: String): PaymentStatus {
            return values().find { it.value == value } ?: NEW
        }
    }
}
