/*
 * A closed set of log-upload outcomes passed to LogUploadCallback.complete.
 */
package com.zalnotra.lmsandroid.tools

sealed class UploadReportResult
object EmptyLogException : UploadReportResult()
object FailedReport : UploadReportResult()
object CompletedReport : UploadReportResult()
