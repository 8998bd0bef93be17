package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.core.aus.LazAusSucResult

/**
 * Uploads a local file and suspends until the upload settles.
 */
interface OssRepository {
    /**
     * @param filePath Full path of upload file
     * @return [LazAusSucResult] of the upload
     */
    suspend fun uploadFile(filePath: String): LazAusSucResult
}
