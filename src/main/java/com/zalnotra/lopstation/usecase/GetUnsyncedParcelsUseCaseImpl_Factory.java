/*
 * Builds GetUnsyncedParcelsUseCaseImpl objects for Dagger from a SyncEventRepository provider.
 * create and the constructor keep the provider without calling it, so the repository is resolved
 * only when get runs. Every get yields a new use case; whether the repository is shared between
 * them depends on how that provider is scoped.
 */
package com.zalnotra.lopstation.usecase;

import com.zalnotra.lopstation.repository.SyncEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUnsyncedParcelsUseCaseImpl_Factory implements Factory<GetUnsyncedParcelsUseCaseImpl> {
  private final Provider<SyncEventRepository> syncEventRepositoryProvider;

  public GetUnsyncedParcelsUseCaseImpl_Factory(
      Provider<SyncEventRepository> syncEventRepositoryProvider) {
    this.syncEventRepositoryProvider = syncEventRepositoryProvider;
  }

  @Override
  public GetUnsyncedParcelsUseCaseImpl get() {
    return newInstance(syncEventRepositoryProvider.get());
  }

  public static GetUnsyncedParcelsUseCaseImpl_Factory create(
      Provider<SyncEventRepository> syncEventRepositoryProvider) {
    return new GetUnsyncedParcelsUseCaseImpl_Factory(syncEventRepositoryProvider);
  }

  public static GetUnsyncedParcelsUseCaseImpl newInstance(
      SyncEventRepository syncEventRepository) {
    return new GetUnsyncedParcelsUseCaseImpl(syncEventRepository);
  }
}
