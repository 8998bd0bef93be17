/*
 * Builds GetInboundedCpParcelsUseCaseImpl objects for Dagger from a provider of
 * CpParcelRepository. The container gets a factory through create, and each get call then asks the
 * provider for a repository and passes it to newInstance, which runs the constructor. No instance
 * is kept, so every get call returns a new use case.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetInboundedCpParcelsUseCaseImpl_Factory implements Factory<GetInboundedCpParcelsUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  public GetInboundedCpParcelsUseCaseImpl_Factory(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public GetInboundedCpParcelsUseCaseImpl get() {
    return newInstance(cpParcelRepositoryProvider.get());
  }

  public static GetInboundedCpParcelsUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new GetInboundedCpParcelsUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  public static GetInboundedCpParcelsUseCaseImpl newInstance(
      CpParcelRepository cpParcelRepository) {
    return new GetInboundedCpParcelsUseCaseImpl(cpParcelRepository);
  }
}
