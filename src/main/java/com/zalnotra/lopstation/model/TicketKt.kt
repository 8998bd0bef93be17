/*
 * Status predicates for Ticket, called from Java via TicketKt; groups overlap, so REQUEST_DINGTALK
 * is open and breached.
 */
@file:JvmName("TicketKt")

package com.zalnotra.lopstation.model

fun Ticket.isOpen(): Boolean {
    return status == TicketStatus.REQUEST_OPEN || status == TicketStatus.REQUEST_DINGTALK
}

fun Ticket.isAck(): Boolean {
    return status == TicketStatus.REQUEST_ACK || status == TicketStatus.BREACH_REQUEST_DINGTALK
}

fun Ticket.isReplied(): Boolean {
    return status == TicketStatus.REQUEST_RESPONDED
}

fun Ticket.isClosed(): Boolean {
    return status == TicketStatus.REQUEST_CLOSED
}

fun Ticket.isBreached(): Boolean {
    return status == TicketStatus.BREACH_REQUEST_DINGTALK || status == TicketStatus.REQUEST_DINGTALK
}

/**
 * BREACH_REQUEST_DINGTALK tickets pass too, through isAck.
 */
fun Ticket.canOpenChat(): Boolean {
    return isAck() || isReplied()
}
