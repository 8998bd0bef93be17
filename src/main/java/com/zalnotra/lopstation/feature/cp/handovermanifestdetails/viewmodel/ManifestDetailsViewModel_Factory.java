/*
 * Lets Dagger build ManifestDetailsViewModel from a provider of the manifest details loading use
 * case. get resolves the provider and hands the result to newInstance, which holds the only
 * constructor call.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifestdetails.viewmodel;

import com.zalnotra.lopstation.feature.cp.handovermanifestdetails.usecase.LoadManifestDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ManifestDetailsViewModel_Factory implements Factory<ManifestDetailsViewModel> {
  private final Provider<LoadManifestDetailsUseCase> loadManifestDetailsProvider;

  public ManifestDetailsViewModel_Factory(
      Provider<LoadManifestDetailsUseCase> loadManifestDetailsProvider) {
    this.loadManifestDetailsProvider = loadManifestDetailsProvider;
  }

  @Override
  public ManifestDetailsViewModel get() {
    // Builds a new view model on each call. The use case inside it is new or shared depending on
    // how its provider is bound.
    return newInstance(loadManifestDetailsProvider.get());
  }

  public static ManifestDetailsViewModel_Factory create(
      Provider<LoadManifestDetailsUseCase> loadManifestDetailsProvider) {
    return new ManifestDetailsViewModel_Factory(loadManifestDetailsProvider);
  }

  public static ManifestDetailsViewModel newInstance(
      LoadManifestDetailsUseCase loadManifestDetailsUseCase) {
    return new ManifestDetailsViewModel(loadManifestDetailsUseCase);
  }
}
