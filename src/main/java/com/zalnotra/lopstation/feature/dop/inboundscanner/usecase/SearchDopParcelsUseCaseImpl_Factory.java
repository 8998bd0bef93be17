/*
 * Produces SearchDopParcelsUseCaseImpl objects for Dagger. The factory stores a
 * DopParcelRepository provider, and each get call resolves it and passes the repository to
 * newInstance. newInstance also serves callers who already have a repository; create wraps the
 * constructor.
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.usecase;

import com.zalnotra.lopstation.repository.DopParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchDopParcelsUseCaseImpl_Factory implements Factory<SearchDopParcelsUseCaseImpl> {
  private final Provider<DopParcelRepository> dopParcelRepositoryProvider;

  public SearchDopParcelsUseCaseImpl_Factory(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    this.dopParcelRepositoryProvider = dopParcelRepositoryProvider;
  }

  @Override
  public SearchDopParcelsUseCaseImpl get() {
    return newInstance(dopParcelRepositoryProvider.get());
  }

  public static SearchDopParcelsUseCaseImpl_Factory create(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    return new SearchDopParcelsUseCaseImpl_Factory(dopParcelRepositoryProvider);
  }

  public static SearchDopParcelsUseCaseImpl newInstance(DopParcelRepository dopParcelRepository) {
    return new SearchDopParcelsUseCaseImpl(dopParcelRepository);
  }
}
