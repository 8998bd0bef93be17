/*
 * Splash screen state; Init is its only value.
 */
package com.zalnotra.lopstation.feature.splash.viewmodel

sealed class SplashState {
  object Init : SplashState()
}
