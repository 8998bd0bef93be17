/*
 * Builds CpDashboardViewModel for Dagger from a LoadCpDashboardUseCase and a
 * GetUnsyncedParcelsUseCase, each held behind a Provider. get resolves both providers on every
 * call and hands the results to newInstance, which calls the view model constructor in that
 * argument order.
 */
package com.zalnotra.lopstation.feature.cp.dashboard.viewmodel;

import com.zalnotra.lopstation.feature.cp.dashboard.usecase.LoadCpDashboardUseCase;
import com.zalnotra.lopstation.usecase.GetUnsyncedParcelsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CpDashboardViewModel_Factory implements Factory<CpDashboardViewModel> {
  /**
   * Supplies the LoadCpDashboardUseCase that becomes the view model's first constructor argument.
   */
  private final Provider<LoadCpDashboardUseCase> loadDopDashboardProvider;

  private final Provider<GetUnsyncedParcelsUseCase> getUnsyncedParcelsUseCaseProvider;

  public CpDashboardViewModel_Factory(Provider<LoadCpDashboardUseCase> loadDopDashboardProvider,
      Provider<GetUnsyncedParcelsUseCase> getUnsyncedParcelsUseCaseProvider) {
    this.loadDopDashboardProvider = loadDopDashboardProvider;
    this.getUnsyncedParcelsUseCaseProvider = getUnsyncedParcelsUseCaseProvider;
  }

  @Override
  public CpDashboardViewModel get() {
    // Nothing is cached here, so each call makes a new view model with freshly resolved use cases.
    return newInstance(loadDopDashboardProvider.get(), getUnsyncedParcelsUseCaseProvider.get());
  }

  public static CpDashboardViewModel_Factory create(
      Provider<LoadCpDashboardUseCase> loadDopDashboardProvider,
      Provider<GetUnsyncedParcelsUseCase> getUnsyncedParcelsUseCaseProvider) {
    return new CpDashboardViewModel_Factory(loadDopDashboardProvider, getUnsyncedParcelsUseCaseProvider);
  }

  /**
   * Static, so a caller with both use cases in hand can build the view model without a factory.
   */
  public static CpDashboardViewModel newInstance(LoadCpDashboardUseCase loadCpDashboardUseCase,
      GetUnsyncedParcelsUseCase getUnsyncedParcelsUseCase) {
    return new CpDashboardViewModel(loadCpDashboardUseCase, getUnsyncedParcelsUseCase);
  }
}
