/*
 * Builds SearchCpParcelsToHandoverUseCaseImpl objects for Dagger from a CpParcelRepository held
 * behind a Provider. create wraps the provider, get resolves it, and newInstance passes the
 * repository to the constructor.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchCpParcelsToHandoverUseCaseImpl_Factory implements Factory<SearchCpParcelsToHandoverUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  public SearchCpParcelsToHandoverUseCaseImpl_Factory(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public SearchCpParcelsToHandoverUseCaseImpl get() {
    // Resolves the provider on every call, so each get yields a new use case and the factory
    // itself holds no use case.
    return newInstance(cpParcelRepositoryProvider.get());
  }

  public static SearchCpParcelsToHandoverUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new SearchCpParcelsToHandoverUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  public static SearchCpParcelsToHandoverUseCaseImpl newInstance(
      CpParcelRepository cpParcelRepository) {
    return new SearchCpParcelsToHandoverUseCaseImpl(cpParcelRepository);
  }
}
