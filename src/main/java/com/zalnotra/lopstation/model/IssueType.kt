/*
 * A serializable issue type with a code, a name and an optional SubIssueTypeField, which is null
 * when absent.
 */
package com.zalnotra.lopstation.model

import java.io.Serializable

data class IssueType(
    val code: String,
    val name: String,
    val subIssueTypeField: SubIssueTypeField? = null
) : Serializable
