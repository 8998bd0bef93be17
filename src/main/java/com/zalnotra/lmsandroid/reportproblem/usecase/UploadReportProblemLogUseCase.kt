package com.zalnotra.lmsandroid.reportproblem.usecase

import io.reactivex.Single

/**
 * Uploads a log bundle and then reports it to the backend.
 */
interface UploadReportProblemLogUseCase {

    /**
     * 上传文件，并返回结果
     * @param createdAt 问题发生时间
     * @param generatedAt 日志生成时间
     * @param days 日志时间范围
     * @param waitForResponse 是否等待上传结果
     */
    fun execute(
            filePath: String,
            bizType: String,
            createdAt: Long,
            generatedAt: Long,
            days: String,
            description: String,
            waitForResponse: Boolean = true,
            photoOSSObjectKeys: List<String>,
            appVersion: String,
            userId: String,
            userName: String
    ): Single<UploadLogResult>
}
