/*
 * Builds CpPendingParcelsViewModel instances for Dagger. get pulls a use case from the stored
 * provider and passes it to newInstance, which calls the view model constructor.
 */
package com.zalnotra.lopstation.feature.cp.pendingparcels.viewmodel;

import com.zalnotra.lopstation.feature.dop.inbound.usecase.LoadPendingCpParcelsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CpPendingParcelsViewModel_Factory implements Factory<CpPendingParcelsViewModel> {
  private final Provider<LoadPendingCpParcelsUseCase> loadPendingCpParcelsProvider;

  public CpPendingParcelsViewModel_Factory(
      Provider<LoadPendingCpParcelsUseCase> loadPendingCpParcelsProvider) {
    this.loadPendingCpParcelsProvider = loadPendingCpParcelsProvider;
  }

  @Override
  public CpPendingParcelsViewModel get() {
    // Asks the provider again on every call, so whether the use case is shared depends on how its
    // binding is scoped, not on this factory.
    return newInstance(loadPendingCpParcelsProvider.get());
  }

  // Static entry point for the component; each call returns a new factory wrapping the given
  // provider.
  public static CpPendingParcelsViewModel_Factory create(
      Provider<LoadPendingCpParcelsUseCase> loadPendingCpParcelsProvider) {
    return new CpPendingParcelsViewModel_Factory(loadPendingCpParcelsProvider);
  }

  public static CpPendingParcelsViewModel newInstance(
      LoadPendingCpParcelsUseCase loadPendingCpParcelsUseCase) {
    return new CpPendingParcelsViewModel(loadPendingCpParcelsUseCase);
  }
}
