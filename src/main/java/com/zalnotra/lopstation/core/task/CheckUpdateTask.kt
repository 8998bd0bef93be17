/*
 * Runs as a named task that compares the installed version code against a fetched update config,
 * and sends an in-app broadcast when an update is due. onAction starts a coroutine that polls the
 * feature toggle once a second until the config is non-empty or five minutes pass. It then sends a
 * local "check_update" intent marked as either a forced or a recommended update.
 */
package com.zalnotra.lopstation.core.task

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalnotra.lopstation.util.FeatureToggle
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckUpdateTask(private val context: Context, private val featureToggle: FeatureToggle) :
    BaseTask("check_update") {

    override fun onAction(context: Context) {
        checkUpdate()
    }

    private fun checkUpdate() {
        GlobalScope.launch {
            var appUpdateConfig = featureToggle.getAppUpdateConfig()
            val now = System.currentTimeMillis()
            // current app version code
            @Suppress("DEPRECATION")
            val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            //版本信息未拉取完成，主动等待，最多等待5分钟
            while (appUpdateConfig.isEmpty() && System.currentTimeMillis() - now < MAX_VERSION_CHECK_TIME) {
                delay(1000)
                appUpdateConfig = featureToggle.getAppUpdateConfig()
            }
            // For example, with recommendVersionCode 1000000050 and forceVersionCode 0, a
            // broadcast is sent with is_force_update false.
            if (versionCode < appUpdateConfig.forceVersionCode || versionCode < appUpdateConfig.recommendVersionCode) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(
                    Intent("check_update")
                        .putExtra("is_force_update", versionCode < appUpdateConfig.forceVersionCode)
                        .putExtra("version_name", appUpdateConfig.largerVersionName())
                )
            }
        }
    }

    companion object {
        private const val MAX_VERSION_CHECK_TIME = 5 * 60 * 1000
    }
}
