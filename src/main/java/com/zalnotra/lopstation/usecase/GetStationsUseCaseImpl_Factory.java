/*
 * Supplies Dagger with GetStationsUseCaseImpl objects backed by a StationRepository. The provider
 * is only stored at construction; each get resolves it and passes the repository to newInstance.
 * newInstance builds a fresh use case on every call and can also be called directly with a
 * repository, without the provider.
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
public final class GetStationsUseCaseImpl_Factory implements Factory<GetStationsUseCaseImpl> {
  private final Provider<StationRepository> stationRepositoryProvider;

  public GetStationsUseCaseImpl_Factory(Provider<StationRepository> stationRepositoryProvider) {
    this.stationRepositoryProvider = stationRepositoryProvider;
  }

  @Override
  public GetStationsUseCaseImpl get() {
    return newInstance(stationRepositoryProvider.get());
  }

  public static GetStationsUseCaseImpl_Factory create(
      Provider<StationRepository> stationRepositoryProvider) {
    return new GetStationsUseCaseImpl_Factory(stationRepositoryProvider);
  }

  public static GetStationsUseCaseImpl newInstance(StationRepository stationRepository) {
    return new GetStationsUseCaseImpl(stationRepository);
  }
}
