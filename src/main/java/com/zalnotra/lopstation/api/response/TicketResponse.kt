/*
 * Carries one ticket as parsed from JSON by fastjson, nesting user, issue, attachment and solution
 * objects from the sibling response classes. Time fields are Long and read 0 when missing, so an
 * absent time looks the same as zero.
 */
package com.zalnotra.lopstation.api.response

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

public class TicketResponse: Serializable {
    @JSONField(name = "acknowledgedAt")
    var acknowledgedAt: Long = 0L

    @JSONField(name = "assignee")
    var assignee: UserInfoResponse? = null

    @JSONField(name = "attachments")
    var attachments: List<OssResponse>? = null

    @JSONField(name = "closedAt")
    var closedAt: Long = 0L

    @JSONField(name = "hasNewChat")
    var hasNewChat: Boolean = false

    @JSONField(name = "issueType")
    var issueType: IssueTypeResponse? = null

    @JSONField(name = "numOfNewChat")
    var numOfNewChat: Int = 0

    @JSONField(name = "openedAt")
    var openedAt: Long = 0L

    @JSONField(name = "resolvedAt")
    var resolvedAt: Long = 0L

    @JSONField(name = "slaSolutionAt")
    var slaSolutionAt: Long = 0L

    /**
     * Shares its element type with ticketSolution below, and both stay null when their keys are
     * absent.
     */
    @JSONField(name = "solutionHistories")
    var solutionHistories: List<TicketSolutionResponse>? = null

    @JSONField(name = "supervisor")
    var supervisor: UserInfoResponse? = null

    @JSONField(name = "threadCode")
    var threadCode: String? = null

    @JSONField(name = "ticketSolution")
    var ticketSolution: TicketSolutionResponse? = null

    /**
     * These strings default to empty rather than null, so callers may read them without a null
     * check.
     */
    @JSONField(name = "description")
    var description: String = ""

    @JSONField(name = "requestRef")
    var requestRef: String = ""

    @JSONField(name = "status")
    var status: String = ""

    /**
     * Starts as a new instance rather than null, so nested fields are readable even when the key
     * is absent.
     */
    @JSONField(name = "issue")
    var issue: IssueResponse = IssueResponse()

    @JSONField(name = "opener")
    var opener: UserInfoResponse = UserInfoResponse()
}
