/*
 * Builds SearchCustomerViewModel instances for Dagger from a provider of
 * SearchParcelToCollectUseCase. The provider is stored at construction and consulted only in get,
 * once per call. The resolved use case then goes to newInstance, which calls the view model
 * constructor directly.
 */
package com.zalnotra.lopstation.feature.collect.search.viewmodel;

import com.zalnotra.lopstation.feature.collect.search.usecase.SearchParcelToCollectUseCase;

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
public final class SearchCustomerViewModel_Factory implements Factory<SearchCustomerViewModel> {
  private final Provider<SearchParcelToCollectUseCase> searchParcelToCollectUseCaseProvider;

  public SearchCustomerViewModel_Factory(
      Provider<SearchParcelToCollectUseCase> searchParcelToCollectUseCaseProvider) {
    this.searchParcelToCollectUseCaseProvider = searchParcelToCollectUseCaseProvider;
  }

  @Override
  public SearchCustomerViewModel get() {
    // Resolving inside get rather than in the constructor means each view model gets the use case
    // the provider supplies at that time, and no use case is built before one is needed.
    return newInstance(searchParcelToCollectUseCaseProvider.get());
  }

  // Only wraps the provider and returns a new factory on each call.
  public static SearchCustomerViewModel_Factory create(
      Provider<SearchParcelToCollectUseCase> searchParcelToCollectUseCaseProvider) {
    return new SearchCustomerViewModel_Factory(searchParcelToCollectUseCaseProvider);
  }

  public static SearchCustomerViewModel newInstance(
      SearchParcelToCollectUseCase searchParcelToCollectUseCase) {
    return new SearchCustomerViewModel(searchParcelToCollectUseCase);
  }
}
