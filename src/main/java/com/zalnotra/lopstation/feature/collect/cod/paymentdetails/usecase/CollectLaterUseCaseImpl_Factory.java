/*
 * Builds CollectLaterUseCaseImpl instances for Dagger. create() stores a Provider of
 * CpParcelRepository, and each get() resolves it and hands the repository to newInstance, which
 * calls the constructor.
 */
package com.zalnotra.lopstation.feature.collect.cod.paymentdetails.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectLaterUseCaseImpl_Factory implements Factory<CollectLaterUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  private CollectLaterUseCaseImpl_Factory(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public CollectLaterUseCaseImpl get() {
    // A fresh CollectLaterUseCaseImpl comes back on every call, because this factory holds no
    // instance. Whether the repository is shared depends on how its own binding is scoped.
    return newInstance(cpParcelRepositoryProvider.get());
  }

  public static CollectLaterUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new CollectLaterUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  public static CollectLaterUseCaseImpl newInstance(CpParcelRepository cpParcelRepository) {
    return new CollectLaterUseCaseImpl(cpParcelRepository);
  }
}
