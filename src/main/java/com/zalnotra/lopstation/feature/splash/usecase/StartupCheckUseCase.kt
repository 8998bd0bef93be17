package com.zalnotra.lopstation.feature.splash.usecase

/**
 * Tells at start whether the user can go on to the home screen.
 */
interface StartupCheckUseCase {
    suspend operator fun invoke(skipUpdateCheck: Boolean): StartupCheckResult
}
