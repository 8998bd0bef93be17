/*
 * Wraps an uploader SDK in a single shared manager; building that one instance also initializes
 * the SDK with LexGlobal.sApplication, so the application must be set before instance is first
 * read. uploadFile builds a FileUploadTask, reports the attempt to LexMonitor and starts an async
 * upload. Each SDK callback is passed on to the caller's ILazAusListener as a LazAusUploadInfo;
 * failure also carries a LazAusFailResult and success a LazAusSucResult. Cancels and failures are
 * also reported to LexMonitor as upload failures, and successes are reported with their elapsed
 * time. uploadImage is uploadFile with the file type fixed to "image".
 */
package com.zalnotra.lopstation.core.aus

import com.google.gson.Gson
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.config.LexGlobal
import com.zalnotra.lopstation.core.monitor.LexMonitor
import com.uploader.export.ITaskListener
import com.uploader.export.ITaskResult
import com.uploader.export.IUploaderManager
import com.uploader.export.IUploaderTask
import com.uploader.export.TaskError
import com.uploader.export.UploaderCreator

/**
 * The private constructor leaves SingletonHolder as the only place an instance is built.
 */
class LazAusManager private constructor() {
    private val TAG: String = "LazAusManager"

    object SingletonHolder {
        val holder = LazAusManager()
    }

    /**
     * Runs once, when SingletonHolder.holder is built. TAG is already set at this point, but gson
     * is assigned only after this block.
     */
    init {
        LazAusInitializer.initSDK(LexGlobal.sApplication)
    }

    companion object {
        /**
         * The first read of instance loads SingletonHolder, which creates the manager and runs the
         * SDK setup in init.
         */
        val instance: LazAusManager = SingletonHolder.holder
    }

    private val gson: Gson = Gson()

    fun uploadFile(
        bizType: String,
        localFilePath: String,
        fileType: String,
        listener: ILazAusListener
    ) {
        val manager: IUploaderManager = UploaderCreator.get()
        //创建一个异步的上传任务
        val task =
            FileUploadTask(bizType = bizType, filePath = localFilePath, fileType = fileType)
        LexMonitor.reportUpload(bizType)
        // Taken before uploadAsync is called, so the time measured in onSuccess covers waiting,
        // transfer and parsing.
        val start = System.currentTimeMillis()
        manager.uploadAsync(task, object : ITaskListener {
            override fun onWait(task: IUploaderTask) {
                listener.onWait(LazAusUploadInfo(bizType = task.bizType, filePath = task.filePath,fileType=task.fileType,metaDatas = task.metaInfo))
            }

            override fun onStart(task: IUploaderTask) {
                listener.onStart(LazAusUploadInfo(bizType = task.bizType, filePath = task.filePath,fileType=task.fileType,metaDatas = task.metaInfo))
            }

            override fun onCancel(task: IUploaderTask) {
                listener.onCancel(LazAusUploadInfo(bizType = task.bizType, filePath = task.filePath,fileType=task.fileType,metaDatas = task.metaInfo))
                // Cancellation is reported to LexMonitor as a failure, with FAIL_CANCEL as both
                // code and info.
                LexMonitor.reportUploadFail(bizType, "FAIL_CANCEL", "FAIL_CANCEL")
            }

            // A pause is not kept: the task is cancelled instead, and the caller's listener gets
            // no pause callback.
            override fun onPause(task: IUploaderTask) {
                //关闭
                manager.cancelAsync(task)
            }

            override fun onResume(task: IUploaderTask) {

            }

            override fun onProgress(task: IUploaderTask, progress: Int) {
                listener.onProgress(
                    uploadInfo = LazAusUploadInfo(
                        bizType = task.bizType,
                        filePath = task.filePath,
                        fileType = task.fileType,
                        metaDatas = task.metaInfo
                    ), progress = progress
                )
            }

            override fun onFailure(task: IUploaderTask, result: TaskError) {
                LexLog.e(
                    TAG, "upload failed,type:" + task.bizType + ", path:" + task.filePath + ", code:" + result
                        .code + ", info:" + result.info + ", subcode:" + result.subcode
                )
                listener.onFailure(
                    LazAusUploadInfo(
                        bizType = task.bizType,
                        filePath = task.filePath,
                        fileType = task.fileType,
                        metaDatas = task.metaInfo
                    ),
                    LazAusFailResult(
                        code = result.code,
                        info = result.info,
                        subcode = result.subcode
                    )
                )
                // Uses the bizType argument, which is the same value the task was built with.
                LexMonitor.reportUploadFail(bizType, result.code, result.info)
            }

            override fun onSuccess(task: IUploaderTask, result: ITaskResult) {
                //将字符串转换为自己的对象
                val bizResult: LazAusBizResult =
                    gson.fromJson<LazAusBizResult>(result.bizResult,LazAusBizResult::class.java)
                listener.onSuccess(
                    LazAusUploadInfo(
                        bizType = task.bizType,
                        filePath = task.filePath,
                        fileType = task.fileType,
                        metaDatas = task.metaInfo
                    ), LazAusSucResult(
                        bizResult = bizResult,
                        fileUrl = result.fileUrl,
                        result = result.result
                    )
                )
                // End is read after listener.onSuccess returns, so the listener's own work is
                // counted too; for example, start 1000 and end 3500 report 2500 ms.
                val end = System.currentTimeMillis()
                val uploadTime = end - start
                LexLog.d(TAG, "uploadTime:$uploadTime")
                LexMonitor.reportUploadSuccess(uploadTime = uploadTime, bizType = bizType)
            }
        },null);


    }

    fun uploadImage(bizType: String, localFilePath: String, listener: ILazAusListener) {
        uploadFile(bizType = bizType, localFilePath = localFilePath,"image", listener = listener)
    }

    /**
     * uploadFile passes these arguments by name, so their order here does not change which value
     * goes where.
     */
    class FileUploadTask(
        private val filePath: String,
        private val fileType: String,
        private val bizType: String
    ) : IUploaderTask {
        override fun getBizType(): String = bizType

        override fun getFilePath(): String = filePath

        override fun getFileType(): String = fileType

        /**
         * No metadata is attached to tasks built by this class.
         */
        override fun getMetaInfo(): Map<String, String>? = null
    }
}
