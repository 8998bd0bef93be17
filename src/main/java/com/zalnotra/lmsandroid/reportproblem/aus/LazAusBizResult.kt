/*
 * Bucket, endpoint and object key that Gson parses from an upload's business-result JSON.
 */
package com.zalnotra.lmsandroid.reportproblem.aus

data class LazAusBizResult(val ossBucketName: String, val ossEndpoint: String, val ossObjectKey: String)
