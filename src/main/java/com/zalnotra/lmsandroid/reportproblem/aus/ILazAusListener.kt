/*
 * Callback contract for one upload's lifecycle: implementers must handle failure and success,
 * while start, progress, wait and cancel default to doing nothing.
 */
package com.zalnotra.lmsandroid.reportproblem.aus

interface ILazAusListener {
    /**
     * 开始上传
     *
     */
    fun onStart(uploadInfo: LazAusUploadInfo) {

    }

    /**
     * 进度回调
     *
     */
    fun onProgress(uploadInfo: LazAusUploadInfo, progress: Int) {

    }

    /**
     * 等待回调
     *
     */
    fun onWait(uploadInfo: LazAusUploadInfo) {

    }

    /**
     * 上传失败
     *
     */
    fun onFailure(uploadInfo: LazAusUploadInfo, result: LazAusFailResult)

    /**
     * Called when the task is cancelled; LazAusManager also cancels any task the uploader pauses.
     */
    fun onCancel(uploadInfo: LazAusUploadInfo) {

    }

    /**
     * 上传成功
     *
     */
    fun onSuccess(uploadInfo: LazAusUploadInfo, result: LazAusSucResult)
}
