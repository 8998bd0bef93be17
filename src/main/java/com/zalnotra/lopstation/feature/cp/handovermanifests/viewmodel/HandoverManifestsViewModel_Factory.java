/*
 * Lets Dagger build HandoverManifestsViewModel from a provider of the handover manifests loading
 * use case. create stores the provider, get resolves it, and newInstance is the single place that
 * calls the constructor.
 */
package com.zalnotra.lopstation.feature.cp.handovermanifests.viewmodel;

import com.zalnotra.lopstation.feature.cp.handovermanifests.usecase.LoadHandoverManifestsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HandoverManifestsViewModel_Factory implements Factory<HandoverManifestsViewModel> {
  private final Provider<LoadHandoverManifestsUseCase> loadHandoverManifestsProvider;

  public HandoverManifestsViewModel_Factory(
      Provider<LoadHandoverManifestsUseCase> loadHandoverManifestsProvider) {
    this.loadHandoverManifestsProvider = loadHandoverManifestsProvider;
  }

  @Override
  public HandoverManifestsViewModel get() {
    // Each call resolves the provider again and returns a new view model. Calling get twice gives
    // two view models, which may wrap one use case or two depending on the binding.
    return newInstance(loadHandoverManifestsProvider.get());
  }

  public static HandoverManifestsViewModel_Factory create(
      Provider<LoadHandoverManifestsUseCase> loadHandoverManifestsProvider) {
    return new HandoverManifestsViewModel_Factory(loadHandoverManifestsProvider);
  }

  public static HandoverManifestsViewModel newInstance(
      LoadHandoverManifestsUseCase loadHandoverManifestsUseCase) {
    return new HandoverManifestsViewModel(loadHandoverManifestsUseCase);
  }
}
