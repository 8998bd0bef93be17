/*
 * Builds SearchParcelToCollectUseCaseImpl objects for Dagger from a stored provider of
 * CpParcelRepository. The constructor only keeps the provider. Each get call resolves a repository
 * and passes it to newInstance, which calls the use case constructor, so repository sharing
 * follows the provider's scoping.
 */
package com.zalnotra.lopstation.feature.collect.search.usecase;

import com.zalnotra.lopstation.repository.CpParcelRepository;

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
public final class SearchParcelToCollectUseCaseImpl_Factory implements Factory<SearchParcelToCollectUseCaseImpl> {
  private final Provider<CpParcelRepository> cpParcelRepositoryProvider;

  public SearchParcelToCollectUseCaseImpl_Factory(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    this.cpParcelRepositoryProvider = cpParcelRepositoryProvider;
  }

  @Override
  public SearchParcelToCollectUseCaseImpl get() {
    // Every call yields a new use case object, even when the provider returns the same repository.
    return newInstance(cpParcelRepositoryProvider.get());
  }

  public static SearchParcelToCollectUseCaseImpl_Factory create(
      Provider<CpParcelRepository> cpParcelRepositoryProvider) {
    return new SearchParcelToCollectUseCaseImpl_Factory(cpParcelRepositoryProvider);
  }

  // Static so a caller that already holds a CpParcelRepository can build the use case without a
  // provider.
  public static SearchParcelToCollectUseCaseImpl newInstance(
      CpParcelRepository cpParcelRepository) {
    return new SearchParcelToCollectUseCaseImpl(cpParcelRepository);
  }
}
