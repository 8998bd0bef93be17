/*
 * Builds GetParcelsInfoUseCaseImpl instances for the dependency graph. get() takes a
 * ParcelInfoRepository from its provider and passes it to the constructor through newInstance.
 * create() wraps a provider so the graph can hold this factory.
 */
package com.zalnotra.lopstation.feature.parcelinfo.scanning.usecase;

import com.zalnotra.lopstation.repository.ParcelInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetParcelsInfoUseCaseImpl_Factory implements Factory<GetParcelsInfoUseCaseImpl> {
  /**
   * The factory keeps a provider rather than a resolved repository, so each get() asks the graph
   * again; whether the repository is shared or new depends on its scope.
   */
  private final Provider<ParcelInfoRepository> parcelRepositoryProvider;

  public GetParcelsInfoUseCaseImpl_Factory(
      Provider<ParcelInfoRepository> parcelRepositoryProvider) {
    this.parcelRepositoryProvider = parcelRepositoryProvider;
  }

  @Override
  public GetParcelsInfoUseCaseImpl get() {
    // Each call builds a new use case, because nothing is cached here.
    return newInstance(parcelRepositoryProvider.get());
  }

  public static GetParcelsInfoUseCaseImpl_Factory create(
      Provider<ParcelInfoRepository> parcelRepositoryProvider) {
    return new GetParcelsInfoUseCaseImpl_Factory(parcelRepositoryProvider);
  }

  public static GetParcelsInfoUseCaseImpl newInstance(ParcelInfoRepository parcelRepository) {
    return new GetParcelsInfoUseCaseImpl(parcelRepository);
  }
}
