package com.zalnotra.lopstation.core.aus

/**
 * Success payload: the parsed business result, the file URL and the raw result map.
 */
data class LazAusSucResult(
    val bizResult: LazAusBizResult,
    val fileUrl: String,
    val result: Map<String, String>
)
