/*
 * Builds FinishCpInboundUseCaseImpl objects for Dagger from a CpParcelRepository held behind a
 * Provider. create wraps the provider in a factory, get resolves the provider, and newInstance
 * passes the repository to the constructor.
 */
package com.zalnotra.lopstation.feature.cp.confirminbound.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FinishCpInboundUseCaseImpl_Factory implements Factory<FinishCpInboundUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  public FinishCpInboundUseCaseImpl_Factory(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public FinishCpInboundUseCaseImpl get() {
    // Each call asks the provider again and builds a new use case, because the factory caches
    // nothing.
    return newInstance(cpParcelRepositoryProvider.get());
  }

  public static FinishCpInboundUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new FinishCpInboundUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  /**
   * Static, so a caller that already has a repository can build the use case without a factory.
   */
  public static FinishCpInboundUseCaseImpl newInstance(CpParcelRepository cpParcelRepository) {
    return new FinishCpInboundUseCaseImpl(cpParcelRepository);
  }
}
