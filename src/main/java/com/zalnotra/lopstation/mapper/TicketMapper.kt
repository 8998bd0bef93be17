/*
 * Converts a single ticket response, with its nested solutions and attachments, into domain
 * models. TicketMapper unwraps the data field and passes the current time from TimeProvider into
 * TicketResponse.toModel. That function uses the time to compute the elapsed SLA duration for the
 * ticket's status, and nested toModel extensions convert attachments, solutions and users.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lmsandroid.survey.api.response.DataResponse
import com.zalnotra.lopstation.api.response.IssueTypeResponse
import com.zalnotra.lopstation.api.response.OssResponse
import com.zalnotra.lopstation.api.response.TicketResponse
import com.zalnotra.lopstation.api.response.TicketSolutionResponse
import com.zalnotra.lopstation.api.response.UserInfoResponse
import com.zalnotra.lopstation.model.Ticket
import com.zalnotra.lopstation.model.TicketAttachment
import com.zalnotra.lopstation.model.TicketSolution
import com.zalnotra.lopstation.model.TicketStatus
import com.zalnotra.lopstation.model.UserInfo
import com.zalnotra.lopstation.util.TimeProvider
import javax.inject.Inject

class TicketMapper @Inject constructor(
    private val timeProvider: TimeProvider
) : Mapper<DataResponse<TicketResponse>?, Ticket> {

    override suspend fun map(from: DataResponse<TicketResponse>?): Ticket? {
        // Unlike TicketListMapper, a missing response or data is an error here:
        // IllegalArgumentException is thrown rather than a default returned.
        val data = from?.data ?: throw IllegalArgumentException("Ticket response must be non-null!")
        return data.toModel(timeProvider.currentTimeInMilliseconds())
    }
}


fun TicketResponse.toModel(currentTime: Long = 0L): Ticket {
    // The local status shadows the response's raw status field once it is converted to
    // TicketStatus.
    val status = TicketStatus.from(status)
    // REQUEST_DINGTALK counts from openedAt and BREACH_REQUEST_DINGTALK from acknowledgedAt. For
    // example, currentTime 10000 and openedAt 4000 give 6000, and any other status gives 0.
    val spent = when (status) {
        TicketStatus.REQUEST_DINGTALK -> currentTime - openedAt
        TicketStatus.BREACH_REQUEST_DINGTALK -> currentTime - acknowledgedAt
        else -> 0L
    }
    // repliedAt takes resolvedAt. A missing issueType or threadCode becomes empty text, while
    // missing attachments, solution, histories, assignee and supervisor stay null.
    return Ticket(
        requestRef = requestRef,
        description = description,
        status = status,
        issueName = issue.name,
        issueTypeName = issueType?.name ?: "",
        openedAt = openedAt,
        acknowledgedAt = acknowledgedAt,
        repliedAt = resolvedAt,
        closedAt = closedAt,
        slaSolutionAt = slaSolutionAt,
        slaDuration = spent,
        hasNewChat = hasNewChat,
        threadCode = threadCode ?: "",
        attachments = attachments?.map { it.toModel() },
        solution = ticketSolution?.toModel(),
        solutionHistories = solutionHistories?.map { it.toModel() },
        opener = opener.toModel(),
        assignee = assignee?.toModel(),
        supervisor = supervisor?.toModel()
    )
}

/**
 * Missing attachments become an empty list, a missing createdAt becomes 0, and a missing creator
 * name or note becomes empty text.
 */
fun TicketSolutionResponse.toModel(): TicketSolution {
    return TicketSolution(
        attachments = (attachments ?: listOf()).map { it.toModel() },
        createdAt = createdAt ?: 0,
        creatorName = creatorName ?: "",
        note = note ?: ""
    )
}

/**
 * Copies an uploaded object's URL, name and extension directly into a TicketAttachment.
 */
fun OssResponse.toModel(): TicketAttachment {
    return TicketAttachment(
        url = ossObjectUrl,
        name = name,
        extension = extension
    )
}
