/*
 * Initializes the image library with a proxy that supplies config strings and reports slow
 * networks. getConfigString tries the Orange value first, then the local PhenixConstants.CDN table
 * keyed by name, then the caller's default. It logs which source won.
 */
package com.zalnotra.lopstation.core.task

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import anet.channel.monitor.NetworkSpeed
import anetwork.channel.monitor.Monitor
import com.zalnotra.lmsandroid.lex.phenix.PhenixConstants
import com.zalnotra.lmsandroid.lex.phenix.PhenixInit
import com.taobao.orange.OrangeConfig

class PhenixInitTask : BaseTask("init_phenix") {
    override fun onAction(context: Context) {
        // The context must be the Application itself, and any other Context type makes this cast
        // throw.
        PhenixInit.init(
            context as Application,
            object : PhenixInit.StrategySupportProxy {
                override fun getConfigString(
                    namespace: String?,
                    name: String?,
                    defaultValue: String?
                ): String {
                    val orangeConfig =
                        OrangeConfig.getInstance().getConfig(namespace ?: "", name ?: "", defaultValue)
                    // A source wins only if its value is non-empty and differs from defaultValue.
                    // For example, if Orange returns the default unchanged, the local table is
                    // checked next.
                    if (!TextUtils.isEmpty(orangeConfig) && !TextUtils.equals(
                            orangeConfig,
                            defaultValue
                        )
                    ) {
                        Log.i(
                            taskName,
                            "orangeConfig===>[$namespace][$name][$orangeConfig]"
                        )
                        return orangeConfig
                    }

                    val localConfig: String? = PhenixConstants.CDN[name]
                    if (!TextUtils.isEmpty(localConfig) && !TextUtils.equals(
                            localConfig,
                            defaultValue
                        )
                    ) {
                        Log.i(
                            taskName,
                            "localConfig===>[$namespace][$name][$localConfig]"
                        )
                        return localConfig ?: ""
                    }

                    Log.i(
                        taskName,
                        "defaultConfig===>[$namespace][$name][$defaultValue]"
                    )
                    // A null default becomes an empty string, so this method never returns null.
                    return defaultValue ?: ""
                }

                override fun isNetworkSlow(): Boolean {
                    // Only the Slow level counts as slow, and every other speed reading returns
                    // false.
                    return Monitor.getNetSpeed() == NetworkSpeed.Slow
                }
            })
    }
}
