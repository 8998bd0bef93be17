/*
 * Describes a new ticket on top of SupportRequest: issueCode and description default to empty
 * strings, while attachments, issueTypeCode and subIssueTypeValue stay null until set.
 */
package com.zalnotra.lopstation.api.request

import com.alibaba.fastjson.annotation.JSONField

class CreateTicketRequest : SupportRequest() {
    @JSONField(name = "attachments")
    var attachments: MutableList<Attachment>? = null

    @JSONField(name = "issueTypeCode")
    var issueTypeCode: String? = null

    @JSONField(name = "subIssueTypeValue")
    var subIssueTypeValue: String? = null

    @JSONField(name = "issueCode")
    var issueCode: String = ""

    @JSONField(name = "description")
    var description: String = ""
}
