/*
 * Builds Unscan3PlParcelUseCaseImpl objects for Dagger from a CpParcelRepository held behind a
 * Provider. create wraps the provider, get resolves it, and newInstance calls the constructor.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class Unscan3PlParcelUseCaseImpl_Factory implements Factory<Unscan3PlParcelUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  public Unscan3PlParcelUseCaseImpl_Factory(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public Unscan3PlParcelUseCaseImpl get() {
    // Each call resolves the provider again and builds a new use case, because the factory caches
    // nothing.
    return newInstance(cpParcelRepositoryProvider.get());
  }

  public static Unscan3PlParcelUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new Unscan3PlParcelUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  /**
   * Static, so a caller with a repository in hand can build the use case without a factory.
   */
  public static Unscan3PlParcelUseCaseImpl newInstance(CpParcelRepository cpParcelRepository) {
    return new Unscan3PlParcelUseCaseImpl(cpParcelRepository);
  }
}
