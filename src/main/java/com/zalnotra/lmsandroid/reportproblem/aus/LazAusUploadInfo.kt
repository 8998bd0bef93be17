/*
 * Describes one file to upload: business type, local path, file type and optional metadata.
 */
package com.zalnotra.lmsandroid.reportproblem.aus

data class LazAusUploadInfo(
    val bizType: String,
    val filePath: String,
    val fileType: String,
    val metaDatas: Map<String, String>?
)
