/*
 * Groups a total, pickup and pending count, each defaulting to zero.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.usecase

data class NData(
    val total: Int = 0,
    val pickup: Int = 0,
    val pending: Int = 0
)
