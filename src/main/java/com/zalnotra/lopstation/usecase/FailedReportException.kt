/*
 * A single shared error, used when an upload ends in a failed report.
 */
package com.zalnotra.lopstation.usecase

object FailedReportException : Exception("Failed to report!")
