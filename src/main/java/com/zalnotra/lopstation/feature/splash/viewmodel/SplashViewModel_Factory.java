/*
 * Supplies SplashViewModel objects to Dagger. get takes one StartupCheckUseCase from the stored
 * provider and passes it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory.
 */
package com.zalnotra.lopstation.feature.splash.viewmodel;

import com.zalnotra.lopstation.feature.splash.usecase.StartupCheckUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<StartupCheckUseCase> startupCheckProvider;

  public SplashViewModel_Factory(Provider<StartupCheckUseCase> startupCheckProvider) {
    this.startupCheckProvider = startupCheckProvider;
  }

  @Override
  public SplashViewModel get() {
    // The provider is asked again on each call, and each call constructs a new view model.
    return newInstance(startupCheckProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<StartupCheckUseCase> startupCheckProvider) {
    return new SplashViewModel_Factory(startupCheckProvider);
  }

  public static SplashViewModel newInstance(StartupCheckUseCase startupCheck) {
    return new SplashViewModel(startupCheck);
  }
}
