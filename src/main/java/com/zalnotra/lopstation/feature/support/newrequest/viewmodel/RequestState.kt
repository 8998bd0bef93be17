/*
 * Tracks loading of the issue list: not started, in progress, loaded with issues, or failed with
 * an optional message.
 */
package com.zalnotra.lopstation.feature.support.newrequest.viewmodel

import com.zalnotra.lopstation.model.Issue

sealed class RequestState() {
    object NotLoaded : RequestState()
    object Loading : RequestState()
    data class IssuesLoaded(val issues: List<Issue>) : RequestState()
    data class IssuesLoadedFailed(val message: String?) : RequestState()
}
