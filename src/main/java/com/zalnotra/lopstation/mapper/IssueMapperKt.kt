/*
 * Converts issue responses into Issue models and maps each nested issue type along with its sub
 * issue type field.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.IssueResponse
import com.zalnotra.lopstation.api.response.IssueTypeResponse
import com.zalnotra.lopstation.model.Issue
import com.zalnotra.lopstation.model.IssueType
import com.zalnotra.lopstation.model.SubIssueTypeField

fun IssueResponse.toModel(): Issue {
    return Issue(
        code = code,
        name = name,
        issueTypes = issueTypes?.map {
            // Each type is converted by IssueTypeResponse.toModel below; a null issueTypes list
            // gives an empty list.
            it.toModel()
        } ?: emptyList()
    )
}

fun IssueTypeResponse.toModel(): IssueType {
    return IssueType(
        code = code,
        name = name,
        subIssueTypeField = SubIssueTypeField.from(value = subIssueTypeField)
    )
}
