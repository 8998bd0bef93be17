/*
 * Sets up the upload SDK once per process. initSDK stores the context, registers three upload
 * environments with their keys, domains and VIPs, then maps the network environment mode to an
 * uploader environment index. It installs the dependency that uses that index.
 */
package com.zalnotra.lopstation.core.aus

import android.content.Context

import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils
import com.zalnotra.lopstation.config.common.AppInitConfigs
import com.uploader.export.EnvironmentElement
import com.uploader.export.UploaderGlobal
import com.uploader.portal.UploaderDependencyImpl
import com.uploader.portal.UploaderEnvironmentImpl2

import mtopsdk.mtop.domain.EnvModeEnum

object LazAusInitializer {

    /**
     * Set only at the end of initSDK, so an exception partway through leaves it false and lets a
     * later call run the whole setup again.
     */
    var isInited = false

    private fun initUploadOSSEnv() {
        val online_key: String = AppInitConfigs.AppInfo.APP_KEY
        val key: String = AppInitConfigs.AppInfo.APP_KEY
        val daily_key: String = AppInitConfigs.AppInfo.APP_DAILY_KEY

        val AUS_CONFIGS = AppInitConfigs.AusConfigs
        // Indexes 0, 1 and 2 register the online, prepared and daily configs. The prepared
        // environment reuses the online APP_KEY.
        UploaderGlobal.putElement(EnvironmentElement(0, online_key, AUS_CONFIGS.ONLINE_DOMAIN, AUS_CONFIGS.ONLINE_VIP))
        UploaderGlobal.putElement(EnvironmentElement(1, key, AUS_CONFIGS.PREPARED_DOMAIN, AUS_CONFIGS.PREPARED_VIP))
        UploaderGlobal.putElement(EnvironmentElement(2, daily_key, AUS_CONFIGS.DAILY_DOMAIN, AUS_CONFIGS.DAILY_VIP))
    }

    fun initSDK(context: Context) {

        if (isInited) return

        UploaderGlobal.setContext(context)

        initUploadOSSEnv()

        val envMode = EnvComponentUtils.getConfigEnvMode()
        var uploadEnv = when (envMode) {
            null -> -1
            EnvModeEnum.ONLINE -> 1
            EnvModeEnum.PREPARE -> 2
            else -> 0
        }
        // Folds the first mapping into two outcomes. ONLINE gives 1 and PREPARE gives 2, and both
        // become 0. A null mode gives -1 and any other mode gives 0, and both become 2.
        uploadEnv =  if (uploadEnv == 1 || uploadEnv == 2) 0 else 2
        val uploaderEnvironmentImpl = UploaderEnvironmentImpl2(context)
        uploaderEnvironmentImpl.setEnvironment(uploadEnv)
        UploaderGlobal.putDependency(UploaderDependencyImpl(context, uploaderEnvironmentImpl))


        isInited = true
    }

}
