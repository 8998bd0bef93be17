/*
 * Holds request list screen state, starting as not loading with the TODAY time range.
 */
package com.zalnotra.lopstation.feature.support.requestlist.viewmodel

import com.zalnotra.lopstation.util.TimeRange

data class RequestListState(
    val isLoading: Boolean = false,
    val timeRange: TimeRange = TimeRange.TODAY
)
