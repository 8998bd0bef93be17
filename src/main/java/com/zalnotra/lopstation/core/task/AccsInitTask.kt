/*
 * Sets up the push client and its registration library for the current environment, then binds the
 * app on the main process. onAction maps the env mode to a numeric env and picks matching hosts
 * through getInHost and getChannelHost. It builds a config tagged "default", initializes the
 * client with it and passes the tag to bindApp. Init failures and bind failures are caught
 * separately and only logged.
 */
package com.zalnotra.lopstation.core.task

import android.content.Context
import android.util.Log
import com.zalnotra.lopstation.config.LexGlobal
import com.zalnotra.lopstation.config.common.AppInitConfigs
import com.zalnotra.lopstation.config.common.ConfigEnv
import com.zalnotra.lopstation.core.account.I18NMgr
import com.zalnotra.lopstation.core.networkv2.EnvComponentUtilsV2
import com.taobao.accs.ACCSClient
import com.taobao.accs.AccsClientConfig
import com.taobao.accs.IAppReceiver
import com.taobao.accs.utl.ALog
import com.taobao.agoo.TaobaoRegister
import mtopsdk.mtop.domain.EnvModeEnum

class AccsInitTask : BaseTask("init_accs") {
    override fun onAction(context: Context) {
        try {
            // Any mode other than ONLINE, including test and prepare, maps to env 1, and only
            // ONLINE gives 0.
            var env = 1
            when (EnvComponentUtilsV2.getConfigEnvMode()) {
                EnvModeEnum.ONLINE -> {
                    env = 0
                }
                else -> {
                }
            }
            // The environment is set on both libraries before the client config is built and
            // initialized below.
            TaobaoRegister.setEnv(context, env)
            //0正式环境，1测试环境
            ACCSClient.setEnvironment(context, env)
            val builder = AccsClientConfig.Builder()
            val inHost = getInHost(env, I18NMgr.instance.currentCountryCode())
            val channelHost = getChannelHost(env, I18NMgr.instance.currentCountryCode())
            if (LexGlobal.isDebugApp()) {
                ALog.setUseTlog(false)
                // In debug builds, both ALog classes, this one and the network library's, stop
                // routing logs through tlog.
                anet.channel.util.ALog.setUseTlog(false)
            }
            Log.e(taskName, "accs init:inhost:" + inHost + ", channelhost:" + channelHost)
            builder
                .setAppKey(AppInitConfigs.AppInfo.APP_KEY)
                .setConfigEnv(env)
                .setInappHost(inHost)
                .setChannelHost(channelHost)
                .setTag("default")
            val accsClientConfig = builder.build()
            ACCSClient.init(context, accsClientConfig)
            // Reading the tag back from the built config keeps bindApp's lookup in step with the
            // setTag call above.
            val tag = accsClientConfig.tag
            bindApp(tag)
        } catch (t: Throwable) {
            Log.e(taskName, "init accs failed:", t)
        }
    }

    private fun getChannelHost(env: Int, country: String): String {
        // env 0 gets the online channel host, and every other value, such as 1, gets the pre host.
        if (env == 0) {
            return AppInitConfigs.AccsAgooConfigs.ONLINE_CHANNEL_HOST
        }
        return AppInitConfigs.AccsAgooConfigs.PRE_CHANNEL_HOST
    }

    private fun getInHost(env: Int, country: String): String {
        // Same rule as getChannelHost: env 0 selects the online in-app host, and anything else
        // selects the pre host.
        if (env == 0) {
            return AppInitConfigs.AccsAgooConfigs.ONLINE_IN_HOST
        }
        return AppInitConfigs.AccsAgooConfigs.PRE_IN_HOST
    }

    private fun bindApp(configTag: String) {
        // Binding is skipped outside the main process, while the init above still runs in every
        // process that runs this task.
        if (!LexGlobal.isMainProcess()) {
            return
        }
        try {
            val accsClient = ACCSClient.getAccsClient(configTag)
            // getAccsClient may return null, and then the safe call skips binding without any log.
            accsClient?.bindApp(
                ConfigEnv.TTID,
                object : IAppReceiver {
                    override fun getService(dataId: String): String {
                        return ""
                    }

                    override fun getAllServices(): Map<String, String> {
                        return emptyMap()
                    }

                    override fun onData(
                        dataId: String,
                        userId: String,
                        data: ByteArray
                    ) {
                        //空实现
                    }

                    override fun onBindUser(userId: String, errorCode: Int) {
                        //空实现
                    }

                    override fun onBindApp(errorCode: Int) {
                        //空实现
                    }

                    override fun onSendData(id: String, code: Int) {
                        //空实现
                    }

                    override fun onUnbindUser(errorCode: Int) {
                        //空实现
                    }

                    override fun onUnbindApp(errorCode: Int) {
                        //空实现
                    }
                })
        } catch (t: Throwable) {
            Log.e(taskName, "accs bind error:", t)
        }
    }
}
