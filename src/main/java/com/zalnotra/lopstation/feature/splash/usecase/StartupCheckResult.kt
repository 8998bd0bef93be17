/*
 * The two outcomes of the startup check: authenticated or not.
 */
package com.zalnotra.lopstation.feature.splash.usecase

sealed class StartupCheckResult {
    object Unauthenticated : StartupCheckResult()

    object Authenticated : StartupCheckResult()
}
