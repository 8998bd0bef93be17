/*
 * Sets up the application when its process starts. It installs the API error handler and channel
 * and global state, builds the environment component, and then runs two startup task chains: one
 * shared by every process and one picked by whether this is the main process. Problem reporting is
 * then set up for the stored account, the app registers with the process lifecycle, and crash
 * reporting starts. The environment component must be built before either chain that takes it is
 * created.
 */
package com.zalnotra.lopstation

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.LazRetrofit
import com.zalnotra.lmsandroid.reportproblem.ReportProblem
import com.zalnotra.lmsandroid.reportproblem.model.EnvironmentConfig
import com.zalnotra.lmsandroid.reportproblem.model.ReportProblemConfig
import com.zalnotra.lopstation.api.ApiErrorHandler
import com.zalnotra.lopstation.config.ConfigInit
import com.zalnotra.lopstation.config.LexGlobal
import com.zalnotra.lopstation.config.common.AppInitConfigs
import com.zalnotra.lopstation.config.common.ConfigEnv
import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.core.networkv2.EnvComponentUtilsV2
import com.zalnotra.lopstation.core.networkv2.EnvComponentV2
import com.zalnotra.lopstation.core.task.APMInitTask
import com.zalnotra.lopstation.core.task.AccountInitTask
import com.zalnotra.lopstation.core.task.AccsInitTask
import com.zalnotra.lopstation.core.task.AliVFSTask
import com.zalnotra.lopstation.core.task.BaseTask
import com.zalnotra.lopstation.core.task.NetworkInitTask
import com.zalnotra.lopstation.core.task.OrangeInitTask
import com.zalnotra.lopstation.core.task.PhenixInitTask
import com.zalnotra.lopstation.core.task.SecurityTask
import com.zalnotra.lopstation.core.task.TBRestTask
import com.zalnotra.lopstation.core.task.TLogTask
import com.zalnotra.lopstation.core.task.TestEntryTask
import com.zalnotra.lopstation.core.task.UTTask
import com.zalnotra.lopstation.util.LmsCrashReporter
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import mtopsdk.mtop.domain.EnvModeEnum
import net.posprinter.POSConnect

@HiltAndroidApp
class StationApp : Hilt_StationApp(), LifecycleObserver {
    /**
     * Assigned in onCreate before batchTasks runs; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var envComponent: EnvComponentV2

    /**
     * Hilt fills this during super.onCreate(), so it can be used anywhere after that call.
     */
    @Inject
    lateinit var lmsCrashReporter: LmsCrashReporter

    private fun batchTasks() =
        (if (LexGlobal.isMainProcess()) prepareMainProcessTasks() else prepareChannelProcessTasks())
            .doAction(this)

    private fun initReportProblem() {
        val appInfo = AppInitConfigs.AppInfo
        val domains = AppInitConfigs.AusConfigs

        // With no stored account, problem reporting is never initialised for this process.
        val account = AccountMgr.instance.getAccount() ?: return

        val config = ReportProblemConfig(maxImages = 3)

        val envConfigs = arrayListOf<EnvironmentConfig>()
        envConfigs.add(
            EnvironmentConfig(
                EnvModeEnum.ONLINE,
                appInfo.APP_KEY,
                domains.ONLINE_DOMAIN,
                domains.ONLINE_VIP
            )
        )
        envConfigs.add(
            EnvironmentConfig(
                EnvModeEnum.PREPARE,
                appInfo.APP_KEY,
                domains.PREPARED_DOMAIN,
                domains.PREPARED_VIP
            )
        )
        // Only the TEST entry uses the daily key; ONLINE and PREPARE share APP_KEY and differ only
        // by domain and VIP.
        envConfigs.add(
            EnvironmentConfig(
                EnvModeEnum.TEST,
                appInfo.APP_DAILY_KEY,
                domains.DAILY_DOMAIN,
                domains.DAILY_VIP
            )
        )

        ReportProblem.init(this, config, envConfigs, account.accountId, account.lastName)
    }

    /**
     * Non-main processes get only network, Orange and ACCS setup, in that order.
     */
    private fun prepareChannelProcessTasks(): BaseTask {
        return NetworkInitTask(envComponent)
            .addNext(OrangeInitTask())
            .addNext(AccsInitTask())
    }

    /**
     * The main process adds image, logging, file-system and account tasks to the same network,
     * Orange and ACCS start.
     */
    private fun prepareMainProcessTasks(): BaseTask {
        return NetworkInitTask(envComponent)
            .addNext(OrangeInitTask())
            .addNext(PhenixInitTask())
            .addNext(AccsInitTask())
            .addNext(TLogTask())
            .addNext(AliVFSTask())
            .addNext(AccountInitTask())
    }

    override fun onCreate() {
        super.onCreate()
        LazRetrofit.setErrorHandler(ApiErrorHandler())
        ConfigEnv.initChannel(this)
        // LexGlobal is initialised here, before any of the isMainProcess checks below use it.
        LexGlobal.init(this)

        EnvComponentUtilsV2.init(this)
        FirebaseApp.initializeApp(this)
        POSConnect.init(this)

        // Pre-release and online share the same app key; only the daily environment has its own
        // key.
        envComponent = EnvComponentV2.builder()
            .context(this)
            .dailyAppKey(AppInitConfigs.AppInfo.APP_DAILY_KEY)
            .preAppKey(AppInitConfigs.AppInfo.APP_KEY)
            .onlineAppKey(AppInitConfigs.AppInfo.APP_KEY)
            .ttid(ConfigEnv.TTID).build()

        // batch task
        UTTask().apply {
            // This chain runs in every process, starting with UTTask followed by security and
            // TBRest.
            addNext(SecurityTask())
            addNext(TBRestTask())
            if (LexGlobal.isMainProcess()) {
                addNext(APMInitTask())
                // The test entry is added only in the main process, and only when the config flag
                // is set or the build is a debug app.
                if (ConfigInit.TEST_ENTRY || LexGlobal.isDebugApp()) {
                    addNext(TestEntryTask())
                }
            }
        }.doAction(this)

        // Runs after envComponent is set, because both chains pass it to NetworkInitTask.
        batchTasks()
        initReportProblem()

        // Registers this application with the process-wide lifecycle.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        lmsCrashReporter.start()
    }

    companion object {
        private const val TAG = "StationApp"
    }
}
