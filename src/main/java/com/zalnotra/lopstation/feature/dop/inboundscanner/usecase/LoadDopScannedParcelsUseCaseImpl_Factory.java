/*
 * Supplies LoadDopScannedParcelsUseCaseImpl to Dagger, built around a DopParcelRepository. The
 * repository provider is captured at construction, and get resolves it afresh on each call before
 * delegating to newInstance. newInstance can also be used directly when a repository is already in
 * hand.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.usecase;

import com.zalnotra.lopstation.repository.DopParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoadDopScannedParcelsUseCaseImpl_Factory implements Factory<LoadDopScannedParcelsUseCaseImpl> {
  private final Provider<DopParcelRepository> dopParcelRepositoryProvider;

  public LoadDopScannedParcelsUseCaseImpl_Factory(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    this.dopParcelRepositoryProvider = dopParcelRepositoryProvider;
  }

  @Override
  public LoadDopScannedParcelsUseCaseImpl get() {
    return newInstance(dopParcelRepositoryProvider.get());
  }

  public static LoadDopScannedParcelsUseCaseImpl_Factory create(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    return new LoadDopScannedParcelsUseCaseImpl_Factory(dopParcelRepositoryProvider);
  }

  public static LoadDopScannedParcelsUseCaseImpl newInstance(
      DopParcelRepository dopParcelRepository) {
    return new LoadDopScannedParcelsUseCaseImpl(dopParcelRepository);
  }
}
