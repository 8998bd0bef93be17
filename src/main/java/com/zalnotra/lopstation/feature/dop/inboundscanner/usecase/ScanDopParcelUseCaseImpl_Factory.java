/*
 * Dagger factory for ScanDopParcelUseCaseImpl that depends on one DopParcelRepository provider.
 * get pulls the repository from the stored provider and constructs the use case through
 * newInstance. Each get therefore yields a new use case; create is a static equivalent of the
 * constructor.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.usecase;

import com.zalnotra.lopstation.repository.DopParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ScanDopParcelUseCaseImpl_Factory implements Factory<ScanDopParcelUseCaseImpl> {
  private final Provider<DopParcelRepository> dopParcelRepositoryProvider;

  public ScanDopParcelUseCaseImpl_Factory(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    this.dopParcelRepositoryProvider = dopParcelRepositoryProvider;
  }

  @Override
  public ScanDopParcelUseCaseImpl get() {
    return newInstance(dopParcelRepositoryProvider.get());
  }

  public static ScanDopParcelUseCaseImpl_Factory create(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    return new ScanDopParcelUseCaseImpl_Factory(dopParcelRepositoryProvider);
  }

  public static ScanDopParcelUseCaseImpl newInstance(DopParcelRepository dopParcelRepository) {
    return new ScanDopParcelUseCaseImpl(dopParcelRepository);
  }
}
