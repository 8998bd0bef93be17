/*
 * Builds FailCollectionUseCaseImpl objects for Dagger from a provider of
 * CustomerCollectionRepository. Each get call asks the provider for a repository and passes it to
 * newInstance, so whether the repository is shared between use cases depends on how that provider
 * is scoped.
 */
package com.zalnotra.lopstation.feature.collect.fail.usecase;

import com.zalnotra.lopstation.repository.CustomerCollectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FailCollectionUseCaseImpl_Factory implements Factory<FailCollectionUseCaseImpl> {
  private final Provider<CustomerCollectionRepository> repositoryProvider;

  public FailCollectionUseCaseImpl_Factory(
      Provider<CustomerCollectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FailCollectionUseCaseImpl get() {
    // The provider is queried on every call rather than once in the constructor, so each use case
    // receives whatever the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static FailCollectionUseCaseImpl_Factory create(
      Provider<CustomerCollectionRepository> repositoryProvider) {
    return new FailCollectionUseCaseImpl_Factory(repositoryProvider);
  }

  // Static so a caller that already holds a repository can build the use case without any
  // provider.
  public static FailCollectionUseCaseImpl newInstance(CustomerCollectionRepository repository) {
    return new FailCollectionUseCaseImpl(repository);
  }
}
