/*
 * Startup task that initialises the TLog logging SDK, after first initialising the AUS SDK. It
 * sets the remote-debug service id, OSS bucket and RSA key on the TLog singleton. It then builds
 * the singleton with INFO level, the current process name, the app key, a random security key made
 * for each run, the account's last name and the device utdid. The uploader, message sender and
 * remote monitor are attached after init(), and LexLog.tlogInited is set only once every earlier
 * step has returned without throwing.
 */
package com.zalnotra.lopstation.core.task

import android.app.Application
import android.content.Context
import com.zalnotra.lmsandroid.tools.LexLog
import com.zalnotra.lopstation.config.LexGlobal
import com.zalnotra.lopstation.config.common.AppInitConfigs
import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.core.aus.LazAusInitializer
import com.taobao.android.tlog.message.TLogMessage
import com.taobao.android.tlog.uploader.TLogUploader
import com.taobao.tao.log.LogLevel
import com.taobao.tao.log.TLogInitializer
import com.taobao.tlog.remote.TLogRemoteMonitor
import com.ut.device.UTDevice
import java.util.UUID

class TLogTask : BaseTask(TaskConstants.INIT_TLOG) {

    override fun onAction(context: Context) {
        LazAusInitializer.initSDK(context)

        val logLevel = LogLevel.I

        val mainProcessName = LexGlobal.getCurrProcessName()

        // A fresh UUID each run: its 36-character text is trimmed of surrounding blanks and loses
        // its four hyphens, leaving 32 hex characters as the security key.
        val fetchedGeneratedSecurityKey = removeEmptyCharInside(
            UUID.randomUUID()
                .toString()
        )
            .replace("-".toRegex(), "")

        TLogInitializer.getInstance().accsServiceId = "ha-remote-debug"

        TLogInitializer.getInstance().ossBucketName = "motu-debug-log"

        TLogInitializer.getInstance().changeRsaPublishKey(AppInitConfigs.TLogConfigs.KEY_APP_RSA)

        // Both sApplication casts throw ClassCastException if the object is not an Application,
        // and with no current account the user nick is empty.
        TLogInitializer.getInstance()
            .builder(
                context,
                logLevel,
                "logs",
                mainProcessName,
                AppInitConfigs.AppInfo.APP_KEY,
                "1.14.2"
            )
            .setApplication(LexGlobal.sApplication as Application)
            .setSecurityKey(fetchedGeneratedSecurityKey)
            .setUserNick(AccountMgr.instance.getAccount()?.lastName ?: "")
            .setUtdid(UTDevice.getUtdid(LexGlobal.sApplication as Application))
            .init()

        TLogInitializer.getInstance().setLogUploader(TLogUploader())

        TLogInitializer.getInstance().setMessageSender(TLogMessage())

        val tLogRemoteMonitor = TLogRemoteMonitor()
        tLogRemoteMonitor.init(LexGlobal.sApplication)
        TLogInitializer.getInstance().settLogMonitor(tLogRemoteMonitor)

        TLogInitializer.getInstance().updateLogLevel("INFO")
        TLogInitializer.getInstance().setDebugMode(LexGlobal.isDebugApp())

        LexLog.tlogInited = true
    }

    // Strips leading and trailing characters up to and including ' '
    private fun removeEmptyCharInside(stringValue: String): String {
        var start = 0
        var last = stringValue.length - 1

        var conti = true
        // Scans forward while conti is true, then at the first character above ' ' flips to
        // scanning back from the end. For "  ab " start stops at 2 and last drops to 3, giving
        // "ab"; an empty or all-blank string gives "".
        while (start <= last) {
            if ((if (!conti) stringValue[last] else stringValue[start]) <= ' ') {
                if (!conti) {
                    last--
                } else {
                    start++
                }
            } else if (!conti) {
                break
            } else {
                conti = false
            }
        }

        return stringValue.subSequence(start, last + 1).toString()
    }
}
