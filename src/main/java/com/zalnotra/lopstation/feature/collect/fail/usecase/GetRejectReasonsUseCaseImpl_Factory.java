/*
 * Builds GetRejectReasonsUseCaseImpl objects for Dagger from a stored provider of
 * CustomerCollectionRepository. The constructor only keeps the provider. Each get call resolves a
 * repository and hands it to newInstance, which calls the use case constructor.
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
public final class GetRejectReasonsUseCaseImpl_Factory implements Factory<GetRejectReasonsUseCaseImpl> {
  private final Provider<CustomerCollectionRepository> repositoryProvider;

  public GetRejectReasonsUseCaseImpl_Factory(
      Provider<CustomerCollectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRejectReasonsUseCaseImpl get() {
    // Resolves the repository lazily, per request, so no repository is obtained until a use case
    // is actually needed.
    return newInstance(repositoryProvider.get());
  }

  // Wraps the provider without resolving it and returns a new factory on each call.
  public static GetRejectReasonsUseCaseImpl_Factory create(
      Provider<CustomerCollectionRepository> repositoryProvider) {
    return new GetRejectReasonsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetRejectReasonsUseCaseImpl newInstance(CustomerCollectionRepository repository) {
    return new GetRejectReasonsUseCaseImpl(repository);
  }
}
