/*
 * Dagger factory that builds UnscanDopParcelUseCaseImpl from a DopParcelRepository provider kept
 * since construction. get resolves the repository each time and delegates to newInstance, so
 * repeated calls give separate use-case objects. create offers a static way to obtain the factory.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.usecase;

import com.zalnotra.lopstation.repository.DopParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UnscanDopParcelUseCaseImpl_Factory implements Factory<UnscanDopParcelUseCaseImpl> {
  private final Provider<DopParcelRepository> dopParcelRepositoryProvider;

  public UnscanDopParcelUseCaseImpl_Factory(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    this.dopParcelRepositoryProvider = dopParcelRepositoryProvider;
  }

  @Override
  public UnscanDopParcelUseCaseImpl get() {
    return newInstance(dopParcelRepositoryProvider.get());
  }

  public static UnscanDopParcelUseCaseImpl_Factory create(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    return new UnscanDopParcelUseCaseImpl_Factory(dopParcelRepositoryProvider);
  }

  public static UnscanDopParcelUseCaseImpl newInstance(DopParcelRepository dopParcelRepository) {
    return new UnscanDopParcelUseCaseImpl(dopParcelRepository);
  }
}
