package com.zalnotra.lopstation.core.aus

/**
 * Describes the task in each listener callback; metaDatas may be null.
 */
data class LazAusUploadInfo(
    val bizType: String,
    val filePath: String,
    val fileType: String,
    val metaDatas: Map<String, String>?
)
