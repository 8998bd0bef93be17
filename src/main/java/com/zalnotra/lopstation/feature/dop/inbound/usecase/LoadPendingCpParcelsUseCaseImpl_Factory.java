/*
 * Creates LoadPendingCpParcelsUseCaseImpl instances for Dagger from a CpParcelRepository provider
 * stored at construction. get resolves the repository on each call and hands it to newInstance.
 * newInstance is also the direct path for code that already holds a repository, and create is the
 * static way to build the factory.
 */
package com.zalnotra.lopstation.feature.dop.inbound.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoadPendingCpParcelsUseCaseImpl_Factory implements Factory<LoadPendingCpParcelsUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  public LoadPendingCpParcelsUseCaseImpl_Factory(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public LoadPendingCpParcelsUseCaseImpl get() {
    return newInstance(cpParcelRepositoryProvider.get());
  }

  public static LoadPendingCpParcelsUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new LoadPendingCpParcelsUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  public static LoadPendingCpParcelsUseCaseImpl newInstance(
      CpParcelRepository cpParcelRepository) {
    return new LoadPendingCpParcelsUseCaseImpl(cpParcelRepository);
  }
}
