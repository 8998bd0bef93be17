/*
 * Builds UnscanCpParcelUseCaseImpl for Dagger by resolving a CpParcelRepository from its provider
 * and passing it to the use case constructor through newInstance.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UnscanCpParcelUseCaseImpl_Factory implements Factory<UnscanCpParcelUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  public UnscanCpParcelUseCaseImpl_Factory(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public UnscanCpParcelUseCaseImpl get() {
    // Creates a new use case per call; repository reuse is governed by its provider, not by this
    // factory.
    return newInstance(cpParcelRepositoryProvider.get());
  }

  public static UnscanCpParcelUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new UnscanCpParcelUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  /**
   * Direct construction path that takes a repository already in hand.
   */
  public static UnscanCpParcelUseCaseImpl newInstance(CpParcelRepository cpParcelRepository) {
    return new UnscanCpParcelUseCaseImpl(cpParcelRepository);
  }
}
