/*
 * Creates GetLostCpParcelsUseCaseImpl instances for Dagger, fed by the CpParcelRepository provider
 * held in its only field. create wraps that provider in a factory, and get resolves the repository
 * at call time and hands it to newInstance, which invokes the constructor. Nothing is cached here,
 * so each get yields a separate object.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLostCpParcelsUseCaseImpl_Factory implements Factory<GetLostCpParcelsUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  public GetLostCpParcelsUseCaseImpl_Factory(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public GetLostCpParcelsUseCaseImpl get() {
    return newInstance(cpParcelRepositoryProvider.get());
  }

  public static GetLostCpParcelsUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new GetLostCpParcelsUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  public static GetLostCpParcelsUseCaseImpl newInstance(CpParcelRepository cpParcelRepository) {
    return new GetLostCpParcelsUseCaseImpl(cpParcelRepository);
  }
}
