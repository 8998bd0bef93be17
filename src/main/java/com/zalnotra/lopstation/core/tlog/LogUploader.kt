/*
 * Uploads recent log files for a feedback report and delivers the outcome through a
 * LogUploadCallback. upload builds a metadata map from the user name and account id and lists log
 * files under the TLog initializer's name prefix. A null or empty list reports EmptyLogException
 * at once, without any upload. Otherwise the lazily created upload manager sends the files, and
 * its listener maps success to CompletedReport and error to FailedReport.
 */
package com.zalnotra.lopstation.core.tlog

import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.config.LexGlobal
import com.taobao.tao.log.TLogInitializer
import com.taobao.tao.log.TLogUtils
import com.taobao.tao.log.upload.FileUploadListener
import com.taobao.tao.log.upload.LogFileUploadManager

/**
 * Class to handle the report problem
 */
object LogUploader {

    private const val BIZ_TYPE = "FEEDBACK"
    private const val BIZ_CODE = "lopStation_feedback_33054877"
    private const val TAG = "LogUploader"

    /**
     * Built on the first upload that finds files, so LexGlobal.sApplication must be set by then.
     */
    private val uploader: LogFileUploadManager by lazy {
        LogFileUploadManager(LexGlobal.sApplication)
    }

    @JvmStatic
    fun upload(userName: String, accountId: String, uploadCallback: LogUploadCallback) {
        val map = mapOf(
            "name" to userName,
            "content" to "$accountId-$userName",
            "id" to accountId
        )
        val instance = TLogInitializer.getInstance()
        val logList = TLogUtils.getFilePath(instance.nameprefix, 0, TLogUtils.getDays(1))
        if (logList.isNullOrEmpty()) {
            uploadCallback.complete(EmptyLogException)
        } else {
            uploader.uploadWithFilePrefix(BIZ_TYPE, BIZ_CODE, map, object : FileUploadListener {
                override fun onSucessed(arg0: String?, arg1: String?) {
                    LexLog.e(TAG, "upload successfully")
                    uploadCallback.complete(CompletedReport)
                }

                override fun onError(arg0: String?, arg1: String?, arg2: String?) {
                    LexLog.e(TAG, "upload failed: $arg0;$arg1;$arg2")
                    uploadCallback.complete(FailedReport)
                }
            })
        }
    }
}
