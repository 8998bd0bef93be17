/*
 * Singleton result reported when no log files exist to upload.
 */
package com.zalnotra.lopstation.core.tlog

object EmptyLogException : UploadReportResult()
