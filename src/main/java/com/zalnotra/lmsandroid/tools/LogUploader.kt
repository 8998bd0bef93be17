/*
 * Uploads TLog files for feedback and reports the outcome through a LogUploadCallback. The file
 * path lookup only decides whether anything exists. When it finds none, the callback gets
 * EmptyLogException at once. Otherwise the upload manager sends files by TLog prefix, and its
 * listener turns errors into FailedReport and success into CompletedReport.
 */
package com.zalnotra.lmsandroid.tools

import com.zalnotra.lmsandroid.core.LexGlobal
import com.taobao.tao.log.TLogInitializer
import com.taobao.tao.log.TLogUtils
import com.taobao.tao.log.upload.FileUploadListener
import com.taobao.tao.log.upload.LogFileUploadManager
import kotlin.jvm.JvmStatic

object LogUploader {
    private const val TAG = "LogUploader"

    private const val BIZ_TYPE = "FEEDBACK"
    private const val BIZ_CODE = "lazada_lex_feedback"

    /**
     * Built on the first upload from the application context, then reused.
     */
    private val uploader: LogFileUploadManager by lazy { LogFileUploadManager(LexGlobal.sApplication) }

    @JvmStatic
    fun upload(userName: String, accountId: String, uploadCallback: LogUploadCallback) {
        // content joins the account id and the user name, so accountId 42 and userName u1 give
        // 42-u1.
        val extInfo = mapOf("name" to userName, "content" to "$accountId-$userName", "id" to accountId)
        val filePathSet =
            TLogUtils.getFilePath(TLogInitializer.getInstance().nameprefix, 0, TLogUtils.getDays(1))

        if (filePathSet.isNullOrEmpty()) {
            uploadCallback.complete(EmptyLogException)
        } else {
            uploader.uploadWithFilePrefix(
                BIZ_TYPE,
                BIZ_CODE,
                extInfo,
                object : FileUploadListener {
                    override fun onError(message: String?, bizId: String?, messageId: String?) {
                        LexLog.e(TAG, "upload failed: $message;$bizId;$messageId")
                        uploadCallback.complete(FailedReport)
                    }

                    override fun onSucessed(message: String?, messageId: String?) {
                        LexLog.e(TAG, "upload successfully")
                        uploadCallback.complete(CompletedReport)
                    }
                }
            )
        }
    }
}
