/*
 * Creates FinishDopInboundUseCaseImpl for Dagger. It fetches a DopParcelRepository from its
 * provider and passes it through newInstance to the implementation's constructor.
 */
package com.zalnotra.lopstation.feature.dop.confirminbound.usecase;

import com.zalnotra.lopstation.repository.DopParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinishDopInboundUseCaseImpl_Factory implements Factory<FinishDopInboundUseCaseImpl> {
  private final Provider<DopParcelRepository> dopParcelRepositoryProvider;

  public FinishDopInboundUseCaseImpl_Factory(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    this.dopParcelRepositoryProvider = dopParcelRepositoryProvider;
  }

  @Override
  public FinishDopInboundUseCaseImpl get() {
    // Builds a new use case object on each get. The repository may be shared or fresh, depending
    // on how its binding is scoped.
    return newInstance(dopParcelRepositoryProvider.get());
  }

  public static FinishDopInboundUseCaseImpl_Factory create(
      Provider<DopParcelRepository> dopParcelRepositoryProvider) {
    return new FinishDopInboundUseCaseImpl_Factory(dopParcelRepositoryProvider);
  }

  // Static constructor wrapper that takes the repository directly.
  public static FinishDopInboundUseCaseImpl newInstance(
      DopParcelRepository dopParcelRepository) {
    return new FinishDopInboundUseCaseImpl(dopParcelRepository);
  }
}
