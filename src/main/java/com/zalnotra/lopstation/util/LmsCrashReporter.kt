/*
 * Connects the app to the MotuCrashReporter crash SDK and sends caught exceptions through
 * BizErrorReporter. start() reads the account's last name once. It enables the reporter with the
 * app id, key, version, channel and the prebuilt configuration, then registers a listener that
 * adds venture and username to each crash report. recordHandledException does not depend on
 * start() in this code. start() swallows any Throwable, so a failed setup leaves the app running
 * without crash reporting.
 */
package com.zalnotra.lopstation.util

import android.content.Context
import com.alibaba.ha.bizerrorreporter.BizErrorReporter
import com.alibaba.ha.bizerrorreporter.module.AggregationType
import com.alibaba.ha.bizerrorreporter.module.BizErrorModule
import com.alibaba.motu.crashreporter.IUTCrashCaughtListener
import com.alibaba.motu.crashreporter.MotuCrashReporter
import com.alibaba.motu.crashreporter.ReporterConfigure
import com.zalnotra.lmsandroid.networkv2.utils.AppInfoUtil
import com.zalnotra.lopstation.config.common.AppInitConfigs
import com.zalnotra.lopstation.config.common.ConfigEnv
import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.core.account.I18NMgr
import java.util.HashMap
import javax.inject.Inject

private const val HANDLED_EXCEPTION = "HANDLED_EXCEPTION"

private const val USERNAME = "username"

private const val VENTURE = "venture"

class LmsCrashReporter @Inject constructor(private val context: Context) {

    /**
     * Built once per instance. Debug is off and deduplication is off. ANRs are caught on the main
     * thread only, system, radio and event logs plus all thread dumps are captured, and reports go
     * to the configured host.
     */
    private val reporterConfigure: ReporterConfigure =
        ReporterConfigure().apply {
            enableDebug = false
            enableDumpSysLog = true
            enableDumpRadioLog = true
            enableDumpEventsLog = true
            enableCatchANRException = true
            enableANRMainThreadOnly = true
            enableDumpAllThread = true
            enableDeduplication = false
            isCloseMainLooperSampling = true
            adashxServerHost = AppInitConfigs.CrashReporter.ADASHX_SERVER_HOST
        }

    fun recordHandledException(e: Throwable) {
        // Each call sends one report on its own, tagged with the HANDLED_EXCEPTION business type
        // and aggregated by stack.
        val errorModule = BizErrorModule().apply {
            aggregationType = AggregationType.STACK
            businessType = HANDLED_EXCEPTION
            throwable = e
        }
        BizErrorReporter.getInstance().send(context, errorModule)
    }

    fun start() {
        // The name is captured here and reused by the listener, so reports keep this value even if
        // the account changes after start().
        val userName = provideUserName()
        try {
            MotuCrashReporter.getInstance().enable(
                context,
                AppInitConfigs.AppInfo.APP_ID,
                AppInitConfigs.AppInfo.APP_KEY,
                AppInfoUtil.getAppVersion(context),
                ConfigEnv.CHANNEL,
                userName,
                reporterConfigure
            )
            // Registered only after enable() succeeds; if enable throws, no listener is set.
            MotuCrashReporter.getInstance().setCrashCaughtListener(buildCrashCaughtListener(userName))
        } catch (ignore: Throwable) {
        }
    }

    private fun buildCrashCaughtListener(username: String): IUTCrashCaughtListener {
        // Runs for each caught crash and returns the extra fields. If provideVenture throws, the
        // username line is skipped too, so the map comes back empty.
        return IUTCrashCaughtListener { _, _ ->
            val hashMap = HashMap<String, String>()
            try {
                hashMap[VENTURE] = provideVenture()
                hashMap[USERNAME] = username
            } catch (e: Exception) {
            }
            hashMap
        }
    }

    private fun provideUserName(): String {
        // Returns an empty string when there is no account or its lastName is null.
        return AccountMgr.instance.getAccount()?.lastName ?: ""
    }

    private fun provideVenture(): String {
        return I18NMgr.instance.currentCountryCode()
    }
}
