/*
 * Builds LoadCpScannedParcelsUseCaseImpl for Dagger: get() pulls a CpParcelRepository from the
 * stored provider and passes it to newInstance, which calls the constructor directly.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoadCpScannedParcelsUseCaseImpl_Factory implements Factory<LoadCpScannedParcelsUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  public LoadCpScannedParcelsUseCaseImpl_Factory(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public LoadCpScannedParcelsUseCaseImpl get() {
    // Each call builds a new use case; whether the repository is shared across calls depends on
    // the provider's own scoping.
    return newInstance(cpParcelRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, for callers that only hold the provider.
   */
  public static LoadCpScannedParcelsUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new LoadCpScannedParcelsUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  public static LoadCpScannedParcelsUseCaseImpl newInstance(
      CpParcelRepository cpParcelRepository) {
    return new LoadCpScannedParcelsUseCaseImpl(cpParcelRepository);
  }
}
