/*
 * Builds GetCagesUseCaseImpl objects for Dagger from a StationRepository provider. The constructor
 * and create only store the provider; each get asks it for a repository and passes that to
 * newInstance. newInstance constructs a new use case every time, so nothing here caches instances.
 */
package com.zalnotra.lopstation.usecase;

import com.zalnotra.lopstation.repository.StationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCagesUseCaseImpl_Factory implements Factory<GetCagesUseCaseImpl> {
  private final Provider<StationRepository> stationRepositoryProvider;

  public GetCagesUseCaseImpl_Factory(Provider<StationRepository> stationRepositoryProvider) {
    this.stationRepositoryProvider = stationRepositoryProvider;
  }

  @Override
  public GetCagesUseCaseImpl get() {
    return newInstance(stationRepositoryProvider.get());
  }

  public static GetCagesUseCaseImpl_Factory create(
      Provider<StationRepository> stationRepositoryProvider) {
    return new GetCagesUseCaseImpl_Factory(stationRepositoryProvider);
  }

  public static GetCagesUseCaseImpl newInstance(StationRepository stationRepository) {
    return new GetCagesUseCaseImpl(stationRepository);
  }
}
