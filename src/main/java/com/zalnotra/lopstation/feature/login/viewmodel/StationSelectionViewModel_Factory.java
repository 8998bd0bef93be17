/*
 * Builds StationSelectionViewModel instances for Dagger from two providers, one per constructor
 * argument: the stations use case and the account-info use case. The constructor only stores the
 * providers. Each get call pulls a value from both and hands them to newInstance, which runs the
 * view model's constructor. create is the static way to build the factory, and newInstance can
 * also be called directly with ready use cases.
 */
package com.zalnotra.lopstation.feature.login.viewmodel;

import com.zalnotra.lopstation.usecase.GetStationsUseCase;
import com.zalnotra.lopstation.usecase.SaveAccountInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StationSelectionViewModel_Factory implements Factory<StationSelectionViewModel> {
  private final Provider<GetStationsUseCase> getStationsUseCaseProvider;

  private final Provider<SaveAccountInfoUseCase> saveAccountInfoUseCaseProvider;

  public StationSelectionViewModel_Factory(
      Provider<GetStationsUseCase> getStationsUseCaseProvider,
      Provider<SaveAccountInfoUseCase> saveAccountInfoUseCaseProvider) {
    this.getStationsUseCaseProvider = getStationsUseCaseProvider;
    this.saveAccountInfoUseCaseProvider = saveAccountInfoUseCaseProvider;
  }

  @Override
  public StationSelectionViewModel get() {
    // Both providers are read on every call, so whether two view models share a use case depends
    // only on that use case's own binding scope.
    return newInstance(getStationsUseCaseProvider.get(), saveAccountInfoUseCaseProvider.get());
  }

  public static StationSelectionViewModel_Factory create(
      Provider<GetStationsUseCase> getStationsUseCaseProvider,
      Provider<SaveAccountInfoUseCase> saveAccountInfoUseCaseProvider) {
    return new StationSelectionViewModel_Factory(getStationsUseCaseProvider, saveAccountInfoUseCaseProvider);
  }

  public static StationSelectionViewModel newInstance(GetStationsUseCase getStationsUseCase,
      SaveAccountInfoUseCase saveAccountInfoUseCase) {
    return new StationSelectionViewModel(getStationsUseCase, saveAccountInfoUseCase);
  }
}
