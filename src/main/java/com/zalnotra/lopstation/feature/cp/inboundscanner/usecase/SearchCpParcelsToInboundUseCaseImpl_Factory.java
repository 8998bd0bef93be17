/*
 * Builds SearchCpParcelsToInboundUseCaseImpl for Dagger: get() resolves a CpParcelRepository from
 * the stored provider, and newInstance passes it to the use case constructor.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchCpParcelsToInboundUseCaseImpl_Factory implements Factory<SearchCpParcelsToInboundUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  public SearchCpParcelsToInboundUseCaseImpl_Factory(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public SearchCpParcelsToInboundUseCaseImpl get() {
    // Each call returns a new instance; only the repository may be shared, depending on how its
    // provider is scoped.
    return newInstance(cpParcelRepositoryProvider.get());
  }

  public static SearchCpParcelsToInboundUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new SearchCpParcelsToInboundUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a concrete repository, bypassing the provider.
   */
  public static SearchCpParcelsToInboundUseCaseImpl newInstance(
      CpParcelRepository cpParcelRepository) {
    return new SearchCpParcelsToInboundUseCaseImpl(cpParcelRepository);
  }
}
