/*
 * Closed set of outcomes for one log upload; the upload use case turns every error into one of
 * these, so callers branch on the type instead of catching exceptions.
 */
package com.zalnotra.lmsandroid.reportproblem.usecase

import com.zalnotra.lmsandroid.networkv2.mtop.common.MTopError
import com.zalnotra.lmsandroid.reportproblem.aus.LazAusBizResult

sealed class UploadLogResult {
    // 上传并通知成功
    data class Success(val result: LazAusBizResult, val fileUrl: String) : UploadLogResult()

    // 操作超时
    object OssTimeout : UploadLogResult()

    // 文件 OSS 上传失败
    data class OssFailed(val throwable: Throwable) : UploadLogResult()

    // 通知后台上传失败
    data class MtopFailed(val mtopError: MTopError?, val throwable: Throwable) : UploadLogResult()

    // 网络不可用
    object NetworkException : UploadLogResult()
}
