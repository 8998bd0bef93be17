/*
 * Dagger factory that builds UnsyncedParcelsViewModel from a GetUnsyncedParcelsUseCase, which it
 * reads through a Provider stored at construction.
 */
package com.zalnotra.lopstation.feature.sync;

import com.zalnotra.lopstation.usecase.GetUnsyncedParcelsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UnsyncedParcelsViewModel_Factory implements Factory<UnsyncedParcelsViewModel> {
  private final Provider<GetUnsyncedParcelsUseCase> getUnsyncedParcelsUseCaseProvider;

  public UnsyncedParcelsViewModel_Factory(
      Provider<GetUnsyncedParcelsUseCase> getUnsyncedParcelsUseCaseProvider) {
    this.getUnsyncedParcelsUseCaseProvider = getUnsyncedParcelsUseCaseProvider;
  }

  @Override
  public UnsyncedParcelsViewModel get() {
    // The use case is fetched from the provider again on every call, and a new view model is built
    // each time.
    return newInstance(getUnsyncedParcelsUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, not a shared one, because each factory wraps the provider
   * passed in.
   */
  public static UnsyncedParcelsViewModel_Factory create(
      Provider<GetUnsyncedParcelsUseCase> getUnsyncedParcelsUseCaseProvider) {
    return new UnsyncedParcelsViewModel_Factory(getUnsyncedParcelsUseCaseProvider);
  }

  public static UnsyncedParcelsViewModel newInstance(
      GetUnsyncedParcelsUseCase getUnsyncedParcelsUseCase) {
    return new UnsyncedParcelsViewModel(getUnsyncedParcelsUseCase);
  }
}
