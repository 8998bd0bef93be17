/*
 * Holds a successful upload's business result, remote file URL and string results.
 */
package com.zalnotra.lmsandroid.reportproblem.aus

data class LazAusSucResult(
    val bizResult: LazAusBizResult,
    val fileUrl: String,
    val result: Map<String, String>
)
