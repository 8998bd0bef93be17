/*
 * Locates an uploaded object by bucket, endpoint and key.
 */
package com.zalnotra.lopstation.core.aus

data class LazAusBizResult(
    val    ossBucketName: String,
    val    ossEndpoint: String,
    val    ossObjectKey: String
)
