/*
 * Dagger factory for SearchLostFoundDopParcelUseCaseImpl, built from one DopParcelRepository
 * provider. Storing the provider and resolving it only in get() keeps the repository from being
 * requested until a use case is needed; newInstance then calls the constructor with it.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.usecase;

import com.zalnotra.lopstation.repository.DopParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchLostFoundDopParcelUseCaseImpl_Factory implements Factory<SearchLostFoundDopParcelUseCaseImpl> {
  private final Provider<DopParcelRepository> dopParcelRepositoryProvider;

  public SearchLostFoundDopParcelUseCaseImpl_Factory(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    this.dopParcelRepositoryProvider = dopParcelRepositoryProvider;
  }

  @Override
  public SearchLostFoundDopParcelUseCaseImpl get() {
    return newInstance(dopParcelRepositoryProvider.get());
  }

  public static SearchLostFoundDopParcelUseCaseImpl_Factory create(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    return new SearchLostFoundDopParcelUseCaseImpl_Factory(dopParcelRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case directly without a provider;
   * always returns a new object.
   */
  public static SearchLostFoundDopParcelUseCaseImpl newInstance(
      DopParcelRepository dopParcelRepository) {
    return new SearchLostFoundDopParcelUseCaseImpl(dopParcelRepository);
  }
}
