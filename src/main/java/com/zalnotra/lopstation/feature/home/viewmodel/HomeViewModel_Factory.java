/*
 * Builds HomeViewModel instances from four use cases, each resolved through its own provider:
 * courier info loading, logout, station retrieval and token registration. The factory holds only
 * the providers and creates a new view model for every request.
 */
package com.zalnotra.lopstation.feature.home.viewmodel;

import com.zalnotra.lopstation.feature.home.usecase.LoadCourierInfoUseCase;
import com.zalnotra.lopstation.feature.home.usecase.LogoutUseCase;
import com.zalnotra.lopstation.usecase.GetStationsUseCase;
import com.zalnotra.lopstation.usecase.RegisterTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<LoadCourierInfoUseCase> loadCourierInfoProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetStationsUseCase> getStationsUseCaseProvider;

  private final Provider<RegisterTokenUseCase> registerTokenUseCaseProvider;

  // Providers are stored without being resolved; no use case is created until get() runs.
  public HomeViewModel_Factory(Provider<LoadCourierInfoUseCase> loadCourierInfoProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetStationsUseCase> getStationsUseCaseProvider,
      Provider<RegisterTokenUseCase> registerTokenUseCaseProvider) {
    this.loadCourierInfoProvider = loadCourierInfoProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getStationsUseCaseProvider = getStationsUseCaseProvider;
    this.registerTokenUseCaseProvider = registerTokenUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Resolves the providers left to right in constructor order, one get() each, so every view
    // model receives its own lookup of all four dependencies.
    return newInstance(loadCourierInfoProvider.get(), logoutUseCaseProvider.get(), getStationsUseCaseProvider.get(), registerTokenUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<LoadCourierInfoUseCase> loadCourierInfoProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetStationsUseCase> getStationsUseCaseProvider,
      Provider<RegisterTokenUseCase> registerTokenUseCaseProvider) {
    return new HomeViewModel_Factory(loadCourierInfoProvider, logoutUseCaseProvider, getStationsUseCaseProvider, registerTokenUseCaseProvider);
  }

  // Takes ready-made use cases and bypasses the providers. The order loadCourierInfo,
  // logoutUseCase, getStationsUseCase, registerTokenUseCase mirrors the HomeViewModel constructor.
  public static HomeViewModel newInstance(LoadCourierInfoUseCase loadCourierInfo,
      LogoutUseCase logoutUseCase, GetStationsUseCase getStationsUseCase,
      RegisterTokenUseCase registerTokenUseCase) {
    return new HomeViewModel(loadCourierInfo, logoutUseCase, getStationsUseCase, registerTokenUseCase);
  }
}
