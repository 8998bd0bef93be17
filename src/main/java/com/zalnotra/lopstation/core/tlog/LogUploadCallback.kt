/*
 * Receives the outcome of LogUploader.upload as an UploadReportResult.
 */
package com.zalnotra.lopstation.core.tlog

interface LogUploadCallback {
    fun complete(result: UploadReportResult)
}
