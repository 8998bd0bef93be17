/*
 * Produces SearchLostFoundCpParcelUseCaseImpl objects for Dagger from one Provider of
 * CpParcelRepository, given to the constructor or to the static create method. On each get it
 * pulls a repository from that provider at that moment, not when the factory is built, and passes
 * it to newInstance, which calls the constructor. Repeated get calls therefore build distinct use
 * cases.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchLostFoundCpParcelUseCaseImpl_Factory implements Factory<SearchLostFoundCpParcelUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  public SearchLostFoundCpParcelUseCaseImpl_Factory(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public SearchLostFoundCpParcelUseCaseImpl get() {
    return newInstance(cpParcelRepositoryProvider.get());
  }

  public static SearchLostFoundCpParcelUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new SearchLostFoundCpParcelUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  public static SearchLostFoundCpParcelUseCaseImpl newInstance(
      CpParcelRepository cpParcelRepository) {
    return new SearchLostFoundCpParcelUseCaseImpl(cpParcelRepository);
  }
}
