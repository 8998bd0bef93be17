/*
 * Builds a DopDashboardViewModel for Dagger from the two use-case providers handed in at
 * construction. The factory keeps only the providers, not the use cases. Each call to get asks
 * both providers again and passes the results to newInstance, so every call returns a new view
 * model.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.viewmodel;

import com.zalnotra.lopstation.feature.dop.dashboard.usecase.LoadDopDashboardUseCase;
import com.zalnotra.lopstation.feature.home.usecase.LoadCourierInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DopDashboardViewModel_Factory implements Factory<DopDashboardViewModel> {
  private final Provider<LoadDopDashboardUseCase> loadDopDashboardProvider;

  private final Provider<LoadCourierInfoUseCase> loadCourierInfoProvider;

  public DopDashboardViewModel_Factory(
      Provider<LoadDopDashboardUseCase> loadDopDashboardProvider,
      Provider<LoadCourierInfoUseCase> loadCourierInfoProvider) {
    this.loadDopDashboardProvider = loadDopDashboardProvider;
    this.loadCourierInfoProvider = loadCourierInfoProvider;
  }

  @Override
  public DopDashboardViewModel get() {
    // Arguments are fetched in constructor order: dashboard loader first, then courier info.
    // Whether a provider returns a shared or a fresh use case is set by that provider's own
    // binding.
    return newInstance(loadDopDashboardProvider.get(), loadCourierInfoProvider.get());
  }

  public static DopDashboardViewModel_Factory create(
      Provider<LoadDopDashboardUseCase> loadDopDashboardProvider,
      Provider<LoadCourierInfoUseCase> loadCourierInfoProvider) {
    return new DopDashboardViewModel_Factory(loadDopDashboardProvider, loadCourierInfoProvider);
  }

  /**
   * Static path for callers that already hold both use cases; it bypasses the providers entirely.
   */
  public static DopDashboardViewModel newInstance(LoadDopDashboardUseCase loadDopDashboard,
      LoadCourierInfoUseCase loadCourierInfo) {
    return new DopDashboardViewModel(loadDopDashboard, loadCourierInfo);
  }
}
