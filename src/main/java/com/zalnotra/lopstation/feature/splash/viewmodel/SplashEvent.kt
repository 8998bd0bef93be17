/*
 * Navigation targets the splash screen emits once its startup check finishes.
 */
package com.zalnotra.lopstation.feature.splash.viewmodel

sealed class SplashEvent {
  object GoToLogin : SplashEvent()
  object GoToDashboard : SplashEvent()
}
