/*
 * Dagger factory that builds GetCpParcelsUseCaseImpl from a CpParcelRepository provider: create
 * wraps the provider, get resolves it and hands the repository to newInstance, which calls the
 * constructor.
 */
package com.zalnotra.lopstation.feature.cp.allparcels.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCpParcelsUseCaseImpl_Factory implements Factory<GetCpParcelsUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  public GetCpParcelsUseCaseImpl_Factory(Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  /**
   * Each call builds a new use case; whether the repository instance is shared depends on how its
   * provider is scoped.
   */
  @Override
  public GetCpParcelsUseCaseImpl get() {
    return newInstance(cpParcelRepositoryProvider.get());
  }

  public static GetCpParcelsUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new GetCpParcelsUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  public static GetCpParcelsUseCaseImpl newInstance(CpParcelRepository cpParcelRepository) {
    return new GetCpParcelsUseCaseImpl(cpParcelRepository);
  }
}
