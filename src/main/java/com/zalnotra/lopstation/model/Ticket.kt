/*
 * Holds one support ticket: its status, lifecycle timestamps, attachments, current and past
 * solutions, and its people; only opener has no default.
 */
package com.zalnotra.lopstation.model

import java.io.Serializable

data class Ticket(
    val requestRef: String = "",
    val description: String = "",
    val status: TicketStatus = TicketStatus.UNKOWN,
    val issueName: String = "",
    val issueTypeName: String = "",
    val openedAt: Long = 0,
    val acknowledgedAt: Long = 0,
    val repliedAt: Long = 0,
    val closedAt: Long = 0,
    val slaSolutionAt: Long = 0,
    val slaDuration: Long = 0,
    val hasNewChat: Boolean = false,
    val threadCode: String = "",
    val attachments: List<TicketAttachment>? = null,
    val solution: TicketSolution? = null,
    val solutionHistories: List<TicketSolution>? = null,
    val opener: UserInfo,
    val assignee: UserInfo? = null,
    val supervisor: UserInfo? = null
) : Serializable {
    /**
     * Computed once at construction: issueName "Printer" with issueTypeName "Jam" gives "Printer:
     * Jam", while a blank type gives "Printer".
     */
    val title = if (issueTypeName.isBlank()) issueName else "$issueName: $issueTypeName"
}
