/*
 * Builds ScanCpParcelUseCaseImpl for Dagger by resolving a CpParcelRepository from its provider
 * and handing it to the use case constructor through newInstance.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ScanCpParcelUseCaseImpl_Factory implements Factory<ScanCpParcelUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  public ScanCpParcelUseCaseImpl_Factory(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public ScanCpParcelUseCaseImpl get() {
    // A fresh use case on every call, while the repository's lifetime is left to its provider.
    return newInstance(cpParcelRepositoryProvider.get());
  }

  public static ScanCpParcelUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new ScanCpParcelUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  /**
   * Builds the use case from an already-resolved repository, without going through a provider.
   */
  public static ScanCpParcelUseCaseImpl newInstance(CpParcelRepository cpParcelRepository) {
    return new ScanCpParcelUseCaseImpl(cpParcelRepository);
  }
}
