/*
 * Maps a startup result to a splash event: Authenticated goes to the dashboard, Unauthenticated to
 * login.
 */
package com.zalnotra.lopstation.feature.splash.viewmodel

import com.zalnotra.lopstation.feature.splash.usecase.StartupCheckResult

internal fun StartupCheckResult.toEvent(): SplashEvent {
  return when (this) {
    StartupCheckResult.Authenticated -> SplashEvent.GoToDashboard
    StartupCheckResult.Unauthenticated -> SplashEvent.GoToLogin
  }
}
