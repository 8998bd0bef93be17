/*
 * Lets Dagger build the manifest details loading use case from a CpParcelRepository provider.
 * create stores the provider, get resolves it, and newInstance makes the constructor call.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifestdetails.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoadManifestDetailsUseCaseImpl_Factory implements Factory<LoadManifestDetailsUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  public LoadManifestDetailsUseCaseImpl_Factory(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public LoadManifestDetailsUseCaseImpl get() {
    // The repository is looked up on every get, so each call builds a new use case around whatever
    // instance the provider returns. If the provider is unscoped, that instance may be new too.
    return newInstance(cpParcelRepositoryProvider.get());
  }

  public static LoadManifestDetailsUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new LoadManifestDetailsUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  public static LoadManifestDetailsUseCaseImpl newInstance(
      CpParcelRepository cpParcelRepository) {
    return new LoadManifestDetailsUseCaseImpl(cpParcelRepository);
  }
}
