/*
 * Builds Scan3PlParcelUseCaseImpl objects for Dagger from a CpParcelRepository held behind a
 * Provider. create wraps the provider, get resolves it, and newInstance calls the constructor.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class Scan3PlParcelUseCaseImpl_Factory implements Factory<Scan3PlParcelUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  public Scan3PlParcelUseCaseImpl_Factory(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public Scan3PlParcelUseCaseImpl get() {
    // Resolves the provider on every call and returns a new use case each time, because the
    // factory caches nothing.
    return newInstance(cpParcelRepositoryProvider.get());
  }

  public static Scan3PlParcelUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new Scan3PlParcelUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  public static Scan3PlParcelUseCaseImpl newInstance(CpParcelRepository cpParcelRepository) {
    return new Scan3PlParcelUseCaseImpl(cpParcelRepository);
  }
}
