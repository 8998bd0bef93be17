/*
 * Starts the performance-monitoring library for the app. It fills a string map with device, key,
 * version, process and channel values, then passes the map to the initiator. It then sets which
 * pages are tracked, the library's debug logging and how WebViews are recognized. Any failure is
 * logged and swallowed, so app start continues without monitoring.
 */
package com.zalnotra.lopstation.core.task

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import android.webkit.WebView
import com.zalnotra.lopstation.config.LexGlobal
import com.zalnotra.lopstation.config.common.AppInitConfigs
import com.zalnotra.lopstation.config.common.ConfigEnv
import com.taobao.monitor.adapter.OtherAppApmInitiator
import com.taobao.monitor.impl.data.AbsWebView
import com.taobao.monitor.impl.data.WebViewProxy
import com.taobao.monitor.impl.logger.Logger
import com.taobao.monitor.impl.processor.launcher.PageList
import com.ut.device.UTDevice

class APMInitTask : BaseTask("init_apm") {
    override fun onAction(context: Context) {
        try {
            val reflect: MutableMap<String, String> = HashMap()
            val utdid = UTDevice.getUtdid(LexGlobal.sApplication)
            reflect["deviceId"] = utdid
            reflect["onlineAppKey"] = AppInitConfigs.AppInfo.APP_KEY
            //版本号
            reflect["appVersion"] = ConfigEnv.VERSION_NAME
            //当前进程名称
            reflect["process"] = LexGlobal.getCurrProcessName()
            // ttid and appPatch are sent as empty strings rather than left out of the map.
            reflect["ttid"] = ""
            //渠道标识
            reflect["channel"] = ConfigEnv.CHANNEL
            reflect["appPatch"] = ""
            // The cast requires LexGlobal.sApplication to be an Application, and otherwise it
            // throws into the catch below.
            OtherAppApmInitiator().init(
                LexGlobal.sApplication as Application,
                reflect
            )
            // Everything sits in one try, so the page lists, the debug flag and the WebView hook
            // are set only if the initiator call returned normally.
            PageList.addBlackPage("com.zalnotra.lopstation.feature.splash.SplashActivity")
            PageList.addWhitePage("com.zalnotra.lopstation.feature.login.activity.LoginContainerActivity")
            Logger.setDebug(LexGlobal.isDebugApp())
            WebViewProxy.INSTANCE.setReal(object : AbsWebView() {
                //判断这个View其实是WebView 进行具体的实现
                override fun isWebView(view: View): Boolean {
                    return view is WebView
                }

                //webView加载到的进度
                override fun getProgress(view: View): Int {
                    // Any view that is not a WebView reports progress 0.
                    return if (view is WebView) {
                        view.progress
                    } else 0
                }
            })
        } catch (t: Throwable) {
            Log.e(taskName, "init apm failed:", t)
        }
    }
}
