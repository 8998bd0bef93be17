/*
 * Creates DopPendingParcelsViewModel instances by resolving a GetDopPendingParcelsUseCase through
 * its provider and passing it to the view model constructor.
 */
package com.zalnotra.lopstation.feature.dop.pendingparcels.viewmodel;

import com.zalnotra.lopstation.feature.dop.pendingparcels.usecase.GetDopPendingParcelsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DopPendingParcelsViewModel_Factory implements Factory<DopPendingParcelsViewModel> {
  // Queried once per get() call; whether the same use case object comes back depends on how that
  // binding is scoped.
  private final Provider<GetDopPendingParcelsUseCase> getDopPendingParcelsProvider;

  public DopPendingParcelsViewModel_Factory(
      Provider<GetDopPendingParcelsUseCase> getDopPendingParcelsProvider) {
    this.getDopPendingParcelsProvider = getDopPendingParcelsProvider;
  }

  @Override
  public DopPendingParcelsViewModel get() {
    return newInstance(getDopPendingParcelsProvider.get());
  }

  public static DopPendingParcelsViewModel_Factory create(
      Provider<GetDopPendingParcelsUseCase> getDopPendingParcelsProvider) {
    return new DopPendingParcelsViewModel_Factory(getDopPendingParcelsProvider);
  }

  // Always returns a new view model; the provider is bypassed, so the caller supplies the use case
  // directly.
  public static DopPendingParcelsViewModel newInstance(
      GetDopPendingParcelsUseCase getDopPendingParcels) {
    return new DopPendingParcelsViewModel(getDopPendingParcels);
  }
}
