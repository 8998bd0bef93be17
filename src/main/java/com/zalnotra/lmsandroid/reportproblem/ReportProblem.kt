/*
 * Keeps report-problem settings in a singleton: init copies the caller's config, environment list,
 * courier fields and build id into fields only init can write, reads the version name from the
 * context, then starts the LazAusInitializer SDK. Before init runs, fields hold defaults: a
 * default config, empty strings and an empty list.
 */
package com.zalnotra.lmsandroid.reportproblem

import android.content.Context
import com.zalnotra.lmsandroid.reportproblem.aus.LazAusInitializer
import com.zalnotra.lmsandroid.reportproblem.model.EnvironmentConfig
import com.zalnotra.lmsandroid.reportproblem.model.ReportProblemConfig
import com.zalnotra.lmsandroid.reportproblem.util.versionName

object ReportProblem {

    /**
     * Readable across the module but writable only here; each init call replaces it whole.
     */
    internal var config: ReportProblemConfig = ReportProblemConfig()
        private set

    internal var appVersionName: String = ""
        private set

    internal var mtlBuildId: String = ""
        private set

    internal var courierId: String = ""
        private set

    internal var courierName: String = ""
        private set

    internal var environmentConfigs: List<EnvironmentConfig> = emptyList()
        private set

    fun init(
        context: Context,
        reportProblemConfig: ReportProblemConfig,
        environmentConfigs: List<EnvironmentConfig> = emptyList(),
        courierId: String = "",
        courierName: String = "",
        mtlBuildId: String = ""
    ) {
        appVersionName = context.versionName()
        this.mtlBuildId = mtlBuildId
        config = reportProblemConfig
        this.environmentConfigs = environmentConfigs
        this.courierId = courierId
        this.courierName = courierName
        // Runs after every field is assigned.
        LazAusInitializer.initSDK(context)
    }

}
