/*
 * Creates ConfirmCollectUseCaseImpl objects for Dagger, each wrapping a
 * CustomerCollectionRepository. create() keeps the repository provider, and get() resolves it
 * before calling newInstance.
 */
package com.zalnotra.lopstation.feature.collect.detail.usecase;

import com.zalnotra.lopstation.repository.CustomerCollectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfirmCollectUseCaseImpl_Factory implements Factory<ConfirmCollectUseCaseImpl> {
  private final Provider<CustomerCollectionRepository> repositoryProvider;

  public ConfirmCollectUseCaseImpl_Factory(
      Provider<CustomerCollectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmCollectUseCaseImpl get() {
    // The repository is fetched when get() runs, not when the factory is built, so the binding can
    // resolve lazily.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmCollectUseCaseImpl_Factory create(
      Provider<CustomerCollectionRepository> repositoryProvider) {
    return new ConfirmCollectUseCaseImpl_Factory(repositoryProvider);
  }

  public static ConfirmCollectUseCaseImpl newInstance(
      CustomerCollectionRepository repository) {
    // Also usable directly, for example with a test repository, bypassing the provider.
    return new ConfirmCollectUseCaseImpl(repository);
  }
}
