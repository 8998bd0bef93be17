/*
 * Lets Dagger build the handover manifests loading use case around a CpParcelRepository. The
 * repository provider is kept, resolved on each get, and passed to newInstance for the constructor
 * call.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifests.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoadHandoverManifestsUseCaseImpl_Factory implements Factory<LoadHandoverManifestsUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  public LoadHandoverManifestsUseCaseImpl_Factory(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public LoadHandoverManifestsUseCaseImpl get() {
    // Asks the provider on every call, so each returned use case is a new object. The repository
    // inside it is new or shared depending on the provider's binding.
    return newInstance(cpParcelRepositoryProvider.get());
  }

  public static LoadHandoverManifestsUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new LoadHandoverManifestsUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  public static LoadHandoverManifestsUseCaseImpl newInstance(
      CpParcelRepository cpParcelRepository) {
    return new LoadHandoverManifestsUseCaseImpl(cpParcelRepository);
  }
}
