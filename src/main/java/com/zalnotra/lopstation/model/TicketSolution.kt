/*
 * Immutable value grouping attachments, a creation timestamp, a creator name and a note.
 */
package com.zalnotra.lopstation.model

data class TicketSolution(
    val attachments: List<TicketAttachment>,
    val createdAt: Long,
    val creatorName: String,
    val note: String
)
