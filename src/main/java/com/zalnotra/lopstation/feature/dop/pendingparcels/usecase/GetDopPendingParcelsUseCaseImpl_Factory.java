/*
 * Builds GetDopPendingParcelsUseCaseImpl objects for the dependency graph, pulling a
 * DopParcelRepository from the held provider each time one is requested.
 */
package com.zalnotra.lopstation.feature.dop.pendingparcels.usecase;

import com.zalnotra.lopstation.repository.DopParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDopPendingParcelsUseCaseImpl_Factory implements Factory<GetDopPendingParcelsUseCaseImpl> {
  private final Provider<DopParcelRepository> dopParcelRepositoryProvider;

  public GetDopPendingParcelsUseCaseImpl_Factory(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    this.dopParcelRepositoryProvider = dopParcelRepositoryProvider;
  }

  // Asks the provider again on every call and always constructs a new use case object, so no
  // instance is cached here.
  @Override
  public GetDopPendingParcelsUseCaseImpl get() {
    return newInstance(dopParcelRepositoryProvider.get());
  }

  public static GetDopPendingParcelsUseCaseImpl_Factory create(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    return new GetDopPendingParcelsUseCaseImpl_Factory(dopParcelRepositoryProvider);
  }

  // Static path for callers that already hold a repository and do not go through the provider.
  public static GetDopPendingParcelsUseCaseImpl newInstance(DopParcelRepository dopParcelRepository) {
    return new GetDopPendingParcelsUseCaseImpl(dopParcelRepository);
  }
}
