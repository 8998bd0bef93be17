/*
 * Runs the startup check on request and turns its result into a one-shot navigation event. State
 * stays at Init.
 */
package com.zalnotra.lopstation.feature.splash.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalnotra.lopstation.base.BaseViewModel
import com.zalnotra.lopstation.feature.splash.usecase.StartupCheckUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
  private val startupCheck: StartupCheckUseCase
) : BaseViewModel<SplashState, SplashEvent>() {
  override val initialState: SplashState = SplashState.Init

  fun checkStartup(skipUpdateCheck: Boolean = false) {
    // Each call starts a new coroutine tied to the view model's lifetime.
    viewModelScope.launch {
      event(startupCheck(skipUpdateCheck).toEvent())
    }
  }
}
