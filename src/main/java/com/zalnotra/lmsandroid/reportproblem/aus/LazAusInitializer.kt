/*
 * Sets up the global uploader once per process. initSDK hands over the context, then registers one
 * environment element for each configured ReportProblem environment. Finally it installs a
 * dependency whose environment index follows the app's current network mode. The isInited flag
 * makes later calls return at once.
 */
package com.zalnotra.lmsandroid.reportproblem.aus

import android.content.Context
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils
import com.zalnotra.lmsandroid.reportproblem.ReportProblem
import com.zalnotra.lmsandroid.reportproblem.model.EnvironmentConfig
import com.uploader.export.EnvironmentElement
import com.uploader.export.UploaderGlobal
import com.uploader.portal.UploaderDependencyImpl
import com.uploader.portal.UploaderEnvironmentImpl2
import mtopsdk.mtop.domain.EnvModeEnum

object LazAusInitializer {

    private fun initUploadOSSEnv() {
        // The map builds the whole list of elements before any is registered, in the order of
        // environmentConfigs.
        ReportProblem.environmentConfigs.map { it.toEnvironmentElement() }.forEach {
            UploaderGlobal.putElement(it)
        }
    }

    fun initSDK(context: Context) {
        if (this.isInited) {
            return
        }
        UploaderGlobal.setContext(context)
        initUploadOSSEnv()

        val mode = EnvComponentUtils.getConfigEnvMode()
        // online and prepare use the uploader's online environment, everything else its test one
        val envMode = when (mode) {
            EnvModeEnum.ONLINE, EnvModeEnum.PREPARE -> 0
            else -> 2
        }
        val envImp = UploaderEnvironmentImpl2(context).apply { setEnvironment(envMode) }

        UploaderGlobal.putDependency(UploaderDependencyImpl(context, envImp))
        // Set only after every step above has returned, so an exception earlier leaves it false
        // and the next call runs the setup again.
        isInited = true
    }

    var isInited = false

    // uploader environment index: 0 online, 1 prepare, 2 test
    private fun EnvironmentConfig.toEnvironmentElement(): EnvironmentElement {
        // PREPARE keeps its own index 1 here, whereas initSDK maps PREPARE to 0, the same index as
        // ONLINE.
        val envElement = when (environment) {
            EnvModeEnum.ONLINE -> 0
            EnvModeEnum.PREPARE -> 1
            EnvModeEnum.TEST,
            EnvModeEnum.TEST_SANDBOX -> 2
        }
        return EnvironmentElement(envElement, appKey, host, ipAddress)
    }
}
