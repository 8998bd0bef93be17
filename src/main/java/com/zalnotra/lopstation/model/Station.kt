/*
 * Serializable station record whose flags are computed once at construction from its modes and
 * types lists.
 */
package com.zalnotra.lopstation.model

import java.io.Serializable

private const val TYPE_CUSTOMER_RETURN = "RETURN"

data class Station(
    val name: String = "",
    val code: String = "",
    val modes: List<StationMode> = emptyList(),
    val selectedMode: StationMode? = null,
    val types: List<String> = emptyList()
) : Serializable {
    val isDop: Boolean = modes.contains(StationMode.DOP)

    val isCp: Boolean = modes.contains(StationMode.CP)

    val areBothDopAndCp: Boolean = isDop && isCp

    /**
     * True only when types holds exactly "RETURN", matched case-sensitively.
     */
    val supportCustomerReturn: Boolean = types.contains(TYPE_CUSTOMER_RETURN)
}
