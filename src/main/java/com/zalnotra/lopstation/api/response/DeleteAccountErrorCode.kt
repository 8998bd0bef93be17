/*
 * Delete-account error keys, looked up from raw server strings.
 */
package com.zalnotra.lopstation.api.response

enum class DeleteAccountErrorCode(val value: String) {
    DUPLICATED_REQUEST("LOGISTICS_FLEET_DUPLICATED_DELETE_ACCOUNT_REQUEST"),
    UNKNOWN("UNKNOWN_CODE");

    companion object {
        /**
         * Ignores case, so any casing of a listed key matches; any unmatched key yields UNKNOWN.
         */
        fun fromKey(key: String): DeleteAccountErrorCode = values().find { it.value.equals(key, true) }
            ?: DeleteAccountErrorCode.UNKNOWN
    }
}
