package com.zalnotra.lmsandroid.reportproblem.model

import mtopsdk.mtop.domain.EnvModeEnum

/**
 * Environment configuration
 */
data class EnvironmentConfig(
    val environment: EnvModeEnum,
    val appKey: String,
    val host: String,
    val ipAddress: String,
)
