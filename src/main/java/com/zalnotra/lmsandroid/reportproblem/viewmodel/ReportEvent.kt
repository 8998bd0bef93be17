/*
 * Errors and item-limit warnings that the report view model posts to observers.
 */
package com.zalnotra.lmsandroid.reportproblem.viewmodel

sealed class ReportEvent {
    data class Error(val message: String) : ReportEvent()
    data class WarningExceedMaximumItemsToUpload(val maxItems: Int) : ReportEvent()
}
