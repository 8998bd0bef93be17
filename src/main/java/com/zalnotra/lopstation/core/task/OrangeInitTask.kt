/*
 * Initializes the remote config system for the current environment and throttles later refreshes.
 * onAction maps the env mode to a numeric mode and picks the key, servers and probe hosts for it.
 * It passes these, with the shared VIP lists, to RemoteConfigSys.init. It then registers a launch
 * listener and an event listener that both call forceUpdate, which shares lastUpdateTime so a
 * refresh runs at most once per interval.
 */
package com.zalnotra.lopstation.core.task

import android.content.Context
import com.zalnotra.lmsandroid.networkv2.utils.AppInfoUtil
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils
import com.zalnotra.lopstation.config.common.AppInitConfigs
import com.zalnotra.lopstation.core.apm.LaunchEventListener
import com.zalnotra.lopstation.core.apm.LazAPMEventSys
import com.zalnotra.lopstation.core.apm.OtherApmEventListener
import com.zalnotra.lopstation.core.orange.RemoteConfigSys
import com.zalnotra.lopstation.core.orange.RemoteInitConfig
import mtopsdk.mtop.domain.EnvModeEnum

class OrangeInitTask : BaseTask("init_orange") {
    var lastUpdateTime: Long = 0
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes between forced refreshes.
     */
    val INTERVAL_UPDATE_TIME: Int = 30 * 60 * 1000

    private fun forceUpdate(source: String) {
        val currentTime = System.currentTimeMillis()
        // lastUpdateTime starts at 0, so the first call passes. After an update at time t, a call
        // at t + 1,000,000 is skipped and one at t + 1,800,001 runs. A gap of exactly the interval
        // does not count, because the test is strictly greater.
        val isTimeout = currentTime - lastUpdateTime > INTERVAL_UPDATE_TIME
        if (isTimeout) {
            RemoteConfigSys.instance.forceUpdate()
            // The timestamp moves only when an update was triggered, so skipped calls do not push
            // the next refresh further out.
            lastUpdateTime = currentTime
        }
    }

    override fun onAction(context: Context) {
        val appVersion =
            AppInfoUtil.getAppVersion(context)

        var cloudAppKey = ""
        var cloudMtopServer = ""
        var cloudAckServer = ""
        var probeHosts: Array<String>? = null
        var dcVips: Array<String>? = null
        var ackVips: Array<String>? = null
        // A mode outside the three listed keeps fromMode 0 and gets the online servers, while
        // configEnvMode.envMode is still passed unchanged.
        var fromMode = 0
        val configEnvMode = EnvComponentUtils.getConfigEnvMode()
        when (configEnvMode) {
            EnvModeEnum.ONLINE -> fromMode = 0
            EnvModeEnum.TEST -> fromMode = 2

            EnvModeEnum.PREPARE -> fromMode = 1
            else -> {
            }
        }
        when (fromMode) {
            0 -> {
                //线上环境
                cloudAppKey = AppInitConfigs.AppInfo.APP_KEY
                cloudMtopServer = AppInitConfigs.OrangeConfigs.ORANGE_DC_SERVER_ONLINE
                cloudAckServer = AppInitConfigs.OrangeConfigs.ORANGE_ACK_SERVER_ONLINE
                probeHosts = AppInitConfigs.OrangeConfigs.ORANGE_PROBE_HOSTS_ONLINE
            }
            1 -> {
                //联调环境
                cloudAppKey = AppInitConfigs.AppInfo.APP_KEY
                cloudMtopServer = AppInitConfigs.OrangeConfigs.ORANGE_DC_SERVER_PRE
                cloudAckServer = AppInitConfigs.OrangeConfigs.ORANGE_ACK_SERVER_PRE
                probeHosts = AppInitConfigs.OrangeConfigs.ORANGE_PROBE_HOSTS_PRE
            }
            2 -> {
                //测试环境
                cloudAppKey = AppInitConfigs.AppInfo.APP_KEY
                cloudMtopServer = AppInitConfigs.OrangeConfigs.ORANGE_DC_SERVER_PRE
                cloudAckServer = AppInitConfigs.OrangeConfigs.ORANGE_ACK_SERVER_PRE
                probeHosts = AppInitConfigs.OrangeConfigs.ORANGE_PROBE_HOSTS_PRE
            }
            else -> {
            }
        }
        // The VIP lists are the same for every mode.
        dcVips = AppInitConfigs.OrangeConfigs.ORANGE_DC_VIPS
        ackVips = AppInitConfigs.OrangeConfigs.ORANGE_ACK_VIPS

        RemoteConfigSys.instance.init(
            context, RemoteInitConfig(
                configEnvMode.envMode,
                cloudAppKey,
                cloudMtopServer,
                cloudAckServer,
                appVersion,
                probeHosts,
                dcVips,
                ackVips
            )
        )

        // Both listeners capture this task, so one lastUpdateTime throttles launch finishes and
        // foreground switches together.
        LazAPMEventSys.getInstance().registerLauncherListener(object : LaunchEventListener {
            override fun onFinish(isCold: Boolean) {
                forceUpdate("launch")
            }
        })

        LazAPMEventSys.getInstance().registerOtherEventListener(object : OtherApmEventListener {
            override fun onEvent(event: Int) {
                // 2: 切换到前台
                if (event == 2) {
                    forceUpdate("switch to  foreground")
                }
            }
        })
    }
}
