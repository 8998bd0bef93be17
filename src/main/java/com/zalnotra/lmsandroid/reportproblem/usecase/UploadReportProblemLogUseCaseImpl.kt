/*
 * Uploads a log archive through LazAusManager, then notifies the backend through
 * ReportProblemNotifyService, and turns every outcome into an UploadLogResult. uploadFile adapts
 * the listener callbacks into a Single. execute chains the notify request onto that upload's
 * success and bounds the whole chain with one timeout. It then maps each error type to a result
 * variant, so the returned Single emits a value on failure instead of erroring.
 */
package com.zalnotra.lmsandroid.reportproblem.usecase

import com.zalnotra.lmsandroid.networkv2.mtop.common.MTopError
import com.zalnotra.lmsandroid.reportproblem.ReportProblem
import com.zalnotra.lmsandroid.reportproblem.api.ReportProblemNotifyService
import com.zalnotra.lmsandroid.reportproblem.api.request.BaseRequest
import com.zalnotra.lmsandroid.reportproblem.api.request.ReportProblemRequest
import com.zalnotra.lmsandroid.reportproblem.aus.ILazAusListener
import com.zalnotra.lmsandroid.reportproblem.aus.LazAusBizResult
import com.zalnotra.lmsandroid.reportproblem.aus.LazAusException
import com.zalnotra.lmsandroid.reportproblem.aus.LazAusFailResult
import com.zalnotra.lmsandroid.reportproblem.aus.LazAusManager
import com.zalnotra.lmsandroid.reportproblem.aus.LazAusSucResult
import com.zalnotra.lmsandroid.reportproblem.aus.LazAusUploadInfo
import com.zalnotra.lmsandroid.reportproblem.util.singleExecute
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class UploadReportProblemLogUseCaseImpl @Inject constructor(
    private val reportProblemNotifyService: ReportProblemNotifyService
) : UploadReportProblemLogUseCase {

    private fun uploadFile(filePath: String, bizType: String): Single<LazAusSucResult> {
        // Single.create starts the upload only when the Single is subscribed, and each listener
        // callback settles the emitter with either a success or an error.
        return Single.create { emitter ->
            LazAusManager.uploadFile(
                bizType,
                filePath,
                "",
                object : ILazAusListener {

                    override fun onWait(uploadInfo: LazAusUploadInfo) {
                        // Waiting and cancellation both surface as the shared NetworkException
                        // object, which execute maps to UploadLogResult.NetworkException rather
                        // than OssFailed.
                        emitter.onError(NetworkException)
                    }

                    override fun onCancel(uploadInfo: LazAusUploadInfo) {
                        emitter.onError(NetworkException)
                    }

                    override fun onFailure(
                        uploadInfo: LazAusUploadInfo,
                        result: LazAusFailResult
                    ) {
                        // Failure details travel inside LazAusException so execute can recognise
                        // them and report OssFailed.
                        emitter.onError(LazAusException(uploadInfo, result))
                    }

                    override fun onSuccess(
                        uploadInfo: LazAusUploadInfo,
                        result: LazAusSucResult
                    ) {
                        emitter.onSuccess(result)
                    }
                }
            )
        }
    }

    override fun execute(
        filePath: String,
        bizType: String,
        createdAt: Long,
        generatedAt: Long,
        days: String,
        description: String,
        waitForResponse: Boolean,
        photoOSSObjectKeys: List<String>,
        appVersion: String,
        userId: String,
        userName: String
    ): Single<UploadLogResult> {
        // Read in seconds and applied after flatMap, so it limits upload and notify together; if
        // it were 30, the chain must succeed within 30 seconds of subscription or it ends as
        // OssTimeout.
        val timeout = ReportProblem.config.ossTimeout
        // Errors are matched in order: timeout, LazAusException, the NetworkException object,
        // MTopError, then anything else becomes MtopFailed with a null MTopError.
        return uploadFile(filePath, bizType)
            .flatMap { result ->
                val uploadResult = UploadLogResult.Success(
                    LazAusBizResult(
                        result.bizResult.ossBucketName,
                        result.bizResult.ossEndpoint,
                        result.bizResult.ossObjectKey
                    ), result.fileUrl
                )

                val request = ReportProblemRequest(
                    result.fileUrl,
                    result.bizResult.ossObjectKey,
                    days,
                    createdAt.toString(),
                    generatedAt.toString(),
                    userId,
                    userName,
                    description,
                    photoOSSObjectKeys,
                    appVersion
                )
                // The notify response is discarded and replaced by the Success built above, so
                // Success is emitted only after both the upload and the notify call succeed.
                reportProblemNotifyService.reportProblem(BaseRequest.of(request)).singleExecute()
                    .map<UploadLogResult> { uploadResult }
            }
            .timeout(timeout.toLong(), TimeUnit.SECONDS)
            .onErrorReturn { throwable ->
                when (throwable) {
                    is TimeoutException -> UploadLogResult.OssTimeout
                    is LazAusException -> UploadLogResult.OssFailed(throwable)
                    is NetworkException -> UploadLogResult.NetworkException
                    is MTopError -> UploadLogResult.MtopFailed(throwable, throwable)
                    else -> UploadLogResult.MtopFailed(null, throwable)
                }
            }
    }
}
