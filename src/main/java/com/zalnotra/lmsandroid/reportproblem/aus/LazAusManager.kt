/*
 * Sends local files to the global uploader and turns its task callbacks into ILazAusListener
 * calls. uploadFile wraps its arguments in a FileUploadTask and starts the task asynchronously.
 * Each callback rebuilds a LazAusUploadInfo from the task's own getters. In the daily environment
 * nothing is uploaded: the listener gets an immediate onSuccess with fixed strings instead. One
 * shared Gson instance parses the uploader's business-result JSON.
 */
package com.zalnotra.lmsandroid.reportproblem.aus

import com.google.gson.Gson
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils
import com.zalnotra.lmsandroid.tools.LexLog
import com.uploader.export.ITaskListener
import com.uploader.export.ITaskResult
import com.uploader.export.IUploaderTask
import com.uploader.export.TaskError
import com.uploader.export.UploaderCreator

object LazAusManager {

    private val TAG = "LazAusManager"
    private val gson = Gson()
    /**
     * Read-only adapter that exposes the upload arguments through the uploader's IUploaderTask
     * getters.
     */
    class FileUploadTask(private val filePath: String,
                         private val fileType: String,
                         private val bizType: String,
                         private val metaInfo: Map<String, String>?) : IUploaderTask {
        override fun getBizType(): String = bizType

        override fun getFilePath(): String = filePath

        override fun getFileType(): String = fileType

        override fun getMetaInfo(): Map<String, String>? = metaInfo
    }

    /**
     * 上传图片
     */
    fun uploadImage(bizType: String,
                    localFilePath: String,
                    listener: ILazAusListener) {
        // Fixes the file type to "image" and sends no meta info.
        uploadFile(bizType, localFilePath, "image", listener)
    }

    /**
     * 上传file
     */
    fun uploadFile(bizType: String,
                   localFilePath: String,
                   fileType: String,
                   listener: ILazAusListener,
                   metaInfo: Map<String, String>? = null) {
        // In this branch onSuccess runs on the caller's thread before uploadFile returns. Its
        // upload info has null meta info even if some was passed. The local path is used as the
        // file URL, and the result map is empty.
        if (EnvComponentUtils.isDailyEnv()) {
            listener.onSuccess(
                    LazAusUploadInfo(bizType, localFilePath, fileType, null),
                    LazAusSucResult(
                            LazAusBizResult("EnvModeEnum.TEST", "EnvModeEnum.TEST", "EnvModeEnum.TEST"),
                            localFilePath,
                            mapOf()
                    )
            )
            return
        }
        val uploaderManager = UploaderCreator.get()

        val uploaderTask = FileUploadTask(localFilePath, fileType, bizType, metaInfo)
        // Taken before submission, so the logged time also covers any delay before the uploader
        // starts the task.
        val startTime = System.currentTimeMillis()
        uploaderManager.uploadAsync(uploaderTask, object : ITaskListener {
            override fun onCancel(task: IUploaderTask) {
                listener.onCancel(LazAusUploadInfo(task.bizType, task.filePath, task.fileType, task.metaInfo))
            }

            override fun onPause(task: IUploaderTask) {
                // Pausing is not kept: a paused task is cancelled through the same manager that
                // started it.
                uploaderManager.cancelAsync(task)
            }

            override fun onFailure(task: IUploaderTask, code: TaskError) {
                // Logs code, info and subcode before forwarding them, so a listener that swallows
                // the failure still leaves a trace.
                LexLog.e(TAG, "upload failed,type:${task.bizType}, path:${task.filePath}, code:${code.code}, info:${code.info}, subcode:${code.subcode}")
                listener.onFailure(
                        LazAusUploadInfo(task.bizType, task.filePath, task.fileType, task.metaInfo),
                        LazAusFailResult(code.code, code.subcode, code.info)
                )
            }

            override fun onProgress(task: IUploaderTask, progress: Int) {
                listener.onProgress(LazAusUploadInfo(task.bizType, task.filePath, task.fileType, task.metaInfo), progress)

            }

            // Nothing is forwarded, since paused tasks are cancelled and ILazAusListener has no
            // resume callback.
            override fun onResume(task: IUploaderTask) {

            }

            override fun onStart(task: IUploaderTask) {
                listener.onStart(LazAusUploadInfo(task.bizType, task.filePath, task.fileType, task.metaInfo)
                )
            }

            override fun onSuccess(task: IUploaderTask, result: ITaskResult) {
                task.metaInfo
                // Gson fills ossBucketName, ossEndpoint and ossObjectKey by field name. A
                // malformed JSON string throws here, before the listener hears of the success.
                val objResult = gson.fromJson(result.bizResult, LazAusBizResult::class.java)
                listener.onSuccess(
                        LazAusUploadInfo(task.bizType, task.filePath, task.fileType, task.metaInfo),
                        LazAusSucResult(objResult, result.fileUrl, result.result)
                )
                // Measured after listener.onSuccess returns, so the figure includes the time the
                // listener itself spends.
                val uploadTime = System.currentTimeMillis() - startTime
                LexLog.d(TAG, "uploadTime:$uploadTime")
            }

            override fun onWait(task: IUploaderTask) {
                listener.onWait(LazAusUploadInfo(task.bizType, task.filePath, task.fileType, task.metaInfo)
                )
            }

        }, null)
    }




}
