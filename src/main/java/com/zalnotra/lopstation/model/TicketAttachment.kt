/*
 * Describes one file attached to a ticket by URL, name and extension.
 */
package com.zalnotra.lopstation.model

data class TicketAttachment(
    val url: String,
    val name: String,
    val extension: String
)
