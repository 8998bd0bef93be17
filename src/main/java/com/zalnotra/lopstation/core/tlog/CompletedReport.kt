/*
 * Singleton result reporting that the log upload succeeded.
 */
package com.zalnotra.lopstation.core.tlog

object CompletedReport : UploadReportResult()
