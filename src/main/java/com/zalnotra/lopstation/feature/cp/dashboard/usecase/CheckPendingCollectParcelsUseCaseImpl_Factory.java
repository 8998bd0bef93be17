/*
 * Builds CheckPendingCollectParcelsUseCaseImpl for the injector. create wraps a repository
 * provider, and each get call pulls a repository from that provider and passes it to newInstance,
 * which calls the constructor.
 */
package com.zalnotra.lopstation.feature.cp.dashboard.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckPendingCollectParcelsUseCaseImpl_Factory implements Factory<CheckPendingCollectParcelsUseCaseImpl> {
  /**
   * Read on every get, so the repository's own scope decides whether use cases share one instance.
   */
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  private CheckPendingCollectParcelsUseCaseImpl_Factory(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  /**
   * Nothing is cached here, so each call builds a new use case.
   */
  @Override
  public CheckPendingCollectParcelsUseCaseImpl get() {
    return newInstance(cpParcelRepositoryProvider.get());
  }

  public static CheckPendingCollectParcelsUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new CheckPendingCollectParcelsUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without a provider.
   */
  public static CheckPendingCollectParcelsUseCaseImpl newInstance(
      CpParcelRepository cpParcelRepository) {
    return new CheckPendingCollectParcelsUseCaseImpl(cpParcelRepository);
  }
}
