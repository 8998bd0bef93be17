/*
 * Singleton result reported when the upload manager signals an error.
 */
package com.zalnotra.lopstation.core.tlog

object FailedReport : UploadReportResult()
