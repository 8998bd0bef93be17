/*
 * Dagger factory for GetLostDopParcelsUseCaseImpl with one DopParcelRepository dependency. The
 * provider is stored at construction and resolved only inside get(), which forwards the repository
 * through newInstance to the use case constructor.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.usecase;

import com.zalnotra.lopstation.repository.DopParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLostDopParcelsUseCaseImpl_Factory implements Factory<GetLostDopParcelsUseCaseImpl> {
  private final Provider<DopParcelRepository> dopParcelRepositoryProvider;

  public GetLostDopParcelsUseCaseImpl_Factory(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    this.dopParcelRepositoryProvider = dopParcelRepositoryProvider;
  }

  /**
   * Each call creates a new use case object; the repository it receives may be shared, depending
   * on the scoping of the provider.
   */
  @Override
  public GetLostDopParcelsUseCaseImpl get() {
    return newInstance(dopParcelRepositoryProvider.get());
  }

  public static GetLostDopParcelsUseCaseImpl_Factory create(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    return new GetLostDopParcelsUseCaseImpl_Factory(dopParcelRepositoryProvider);
  }

  public static GetLostDopParcelsUseCaseImpl newInstance(DopParcelRepository dopParcelRepository) {
    return new GetLostDopParcelsUseCaseImpl(dopParcelRepository);
  }
}
