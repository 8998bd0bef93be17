/*
 * Dagger factory that builds GetInboundedDopParcelsUseCaseImpl from a single DopParcelRepository
 * provider. The constructor and create() only store the provider; get() resolves it and passes the
 * repository to newInstance, which calls the use case constructor.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.usecase;

import com.zalnotra.lopstation.repository.DopParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetInboundedDopParcelsUseCaseImpl_Factory implements Factory<GetInboundedDopParcelsUseCaseImpl> {
  private final Provider<DopParcelRepository> dopParcelRepositoryProvider;

  public GetInboundedDopParcelsUseCaseImpl_Factory(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    this.dopParcelRepositoryProvider = dopParcelRepositoryProvider;
  }

  /**
   * The repository is fetched again on every get(), so whether separate use case objects share one
   * repository depends only on how its provider is scoped.
   */
  @Override
  public GetInboundedDopParcelsUseCaseImpl get() {
    return newInstance(dopParcelRepositoryProvider.get());
  }

  public static GetInboundedDopParcelsUseCaseImpl_Factory create(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    return new GetInboundedDopParcelsUseCaseImpl_Factory(dopParcelRepositoryProvider);
  }

  public static GetInboundedDopParcelsUseCaseImpl newInstance(
      DopParcelRepository dopParcelRepository) {
    return new GetInboundedDopParcelsUseCaseImpl(dopParcelRepository);
  }
}
