/*
 * Sends image-upload monitoring events: one when an upload starts, one when it fails and one when
 * it succeeds. Each method builds a ReportParams with a result code and the bizType. It adds
 * tenant, user name and account id only when AccountMgr has an account, and always adds the device
 * utdid. All three events go to DpMonitorSys under the same page and point names, and only the
 * result value tells them apart.
 */
package com.zalnotra.lopstation.core.monitor

import com.zalnotra.lopstation.config.LexGlobal
import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.core.dpmonitor.DpMonitorSys
import com.zalnotra.lopstation.core.dpmonitor.ReportParams
import com.ut.device.UTDevice

object LexMonitor {

    /**
     * Page and point names shared by all three upload reports.
     */
    private val UPLOAD_IMAGE = "UploadImageForLH"
    private val UPLOAD_IMAGE_POINT = "UploadImageForLHResult"

    // 固定值，表示开始上传
    private val VALUE_RESULT_START = "2"

    private val KEY_RESULT = "result";

    /**
     * The result codes are "2" for start, "1" for success and "0" for failure.
     */
    private val VALUE_RESULT_SUCCESS = "1"

    private val KEY_UPLOAD_TIME = "uploadTime"

    private val KEY_BIZ_TYPE = "bizType"

    private val KEY_CODE = "uploadCode"

    private val KEY_MESSAGE = "uploadMessage"

    /**
     * Public, unlike the other keys in this object; no method here refers to it.
     */
    const val UPLOAD_FAIL_CANCEL = "FAIL_CANCEL"

    private val VALUE_RESULT_FAIL = "0"

    private val UPLOAD_FAIL_CODE = "UPLOAD_FAIL"

    private val SUCCESS_CODE = "SUCCESS"

    private val KEY_UTDID = "utdid"

    /**
     * 上报开始上传
     */
    @JvmStatic
    fun reportUpload(bizType: String) {
        // The start event carries no code, message or upload time.
        val params = ReportParams().apply {
            set(KEY_RESULT, VALUE_RESULT_START)
            set(KEY_BIZ_TYPE, bizType)
            // 获取账户信息
            AccountMgr.instance.getAccount()?.let {
                set(MonitorConst.KEY_TENANT, it.realmName)
                set(MonitorConst.KEY_USERNAME, it.lastName)
                set(MonitorConst.KEY_ACCOUNT_ID, it.accountId)
            }
            set(KEY_UTDID, UTDevice.getUtdid(LexGlobal.sApplication))
        }
        DpMonitorSys.report(UPLOAD_IMAGE, UPLOAD_IMAGE_POINT, params)
    }

    /**
     * 上报上传失败
     */
    @JvmStatic
    fun reportUploadFail(bizType: String, code: String?, errorMessage: String?) {
        // A null code becomes "UPLOAD_FAIL", errorMessage is passed through as given, and
        // uploadTime is fixed at "-1", so failures have no duration.
        val params = ReportParams().apply {
            set(KEY_RESULT, VALUE_RESULT_FAIL)
            set(KEY_CODE, code ?: UPLOAD_FAIL_CODE)
            set(KEY_MESSAGE, errorMessage)
            set(KEY_BIZ_TYPE, bizType)
            set(KEY_UPLOAD_TIME, "-1")

            // 获取账户信息
            AccountMgr.instance.getAccount()?.let {
                set(MonitorConst.KEY_TENANT, it.realmName)
                set(MonitorConst.KEY_USERNAME, it.lastName)
                set(MonitorConst.KEY_ACCOUNT_ID, it.accountId)
            }
            set(KEY_UTDID, UTDevice.getUtdid(LexGlobal.sApplication))
        }
        DpMonitorSys.report(UPLOAD_IMAGE, UPLOAD_IMAGE_POINT, params)
    }

    /**
     * 上报上传成功
     */
    @JvmStatic
    fun reportUploadSuccess(uploadTime: Long, bizType: String) {
        // uploadTime is sent in decimal form, so 1500 becomes "1500"; code and message are both
        // "SUCCESS".
        val params = ReportParams().apply {
            set(KEY_RESULT, VALUE_RESULT_SUCCESS)
            set(KEY_CODE, SUCCESS_CODE)
            set(KEY_MESSAGE, SUCCESS_CODE)
            set(KEY_BIZ_TYPE, bizType)
            set(KEY_UPLOAD_TIME, uploadTime.toString())

            // 获取账户信息
            AccountMgr.instance.getAccount()?.let {
                set(MonitorConst.KEY_TENANT, it.realmName)
                set(MonitorConst.KEY_USERNAME, it.lastName)
                set(MonitorConst.KEY_ACCOUNT_ID, it.accountId)
            }
            set(KEY_UTDID, UTDevice.getUtdid(LexGlobal.sApplication))
        }
        DpMonitorSys.report(UPLOAD_IMAGE, UPLOAD_IMAGE_POINT, params)
    }
}
