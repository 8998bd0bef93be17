/*
 * Tallies tickets per status group; any count not supplied defaults to zero.
 */
package com.zalnotra.lopstation.model

data class TicketCount(
    val breachRequestDingtalk: Int = 0,
    val requestAcknowledged: Int = 0,
    val requestClosed: Int = 0,
    val requestDingtalk: Int = 0,
    val requestOpen: Int = 0,
    val requestReply: Int = 0
)
