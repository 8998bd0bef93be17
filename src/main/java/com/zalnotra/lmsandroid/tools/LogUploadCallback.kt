/*
 * Receives one log upload result; as a fun interface it accepts a lambda.
 */
package com.zalnotra.lmsandroid.tools

fun interface LogUploadCallback {
    fun complete(result: UploadReportResult)
}
