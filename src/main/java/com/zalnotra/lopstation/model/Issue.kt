/*
 * A serializable issue with a code, a name and its list of issue types.
 */
package com.zalnotra.lopstation.model

import java.io.Serializable

data class Issue(
    val code: String,
    val name: String,
    val issueTypes: List<IssueType> = emptyList()
) : Serializable
