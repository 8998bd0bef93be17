/*
 * Builds SearchCpLostNFoundViewModel objects for Dagger from three providers: the lost-and-found
 * search use case, MarkParcelUseCase and SyncEventsUseCase. The constructor and create only keep
 * the providers. Resolution is deferred to get, which asks each provider for a value at that
 * moment and passes the results to newInstance, the one place that calls the view model
 * constructor. No view model is stored, so each get returns a new one.
 */
package com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel;

import com.zalnotra.lopstation.feature.cp.lostnfound.usecase.SearchLostFoundCpParcelUseCase;
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase;
import com.zalnotra.lopstation.usecase.SyncEventsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchCpLostNFoundViewModel_Factory implements Factory<SearchCpLostNFoundViewModel> {
  /**
   * Kept as a Provider rather than a resolved use case, so the use case is looked up only when get
   * runs.
   */
  private final Provider<SearchLostFoundCpParcelUseCase> searchLostFoundCpParcelUseCaseProvider;

  private final Provider<MarkParcelUseCase> markParcelUseCaseProvider;

  private final Provider<SyncEventsUseCase> syncEventsUseCaseProvider;

  public SearchCpLostNFoundViewModel_Factory(
      Provider<SearchLostFoundCpParcelUseCase> searchLostFoundCpParcelUseCaseProvider,
      Provider<MarkParcelUseCase> markParcelUseCaseProvider,
      Provider<SyncEventsUseCase> syncEventsUseCaseProvider) {
    this.searchLostFoundCpParcelUseCaseProvider = searchLostFoundCpParcelUseCaseProvider;
    this.markParcelUseCaseProvider = markParcelUseCaseProvider;
    this.syncEventsUseCaseProvider = syncEventsUseCaseProvider;
  }

  @Override
  public SearchCpLostNFoundViewModel get() {
    // The three provider calls run left to right: search use case, then mark, then sync. That
    // order must match the parameters of newInstance.
    return newInstance(searchLostFoundCpParcelUseCaseProvider.get(), markParcelUseCaseProvider.get(), syncEventsUseCaseProvider.get());
  }

  public static SearchCpLostNFoundViewModel_Factory create(
      Provider<SearchLostFoundCpParcelUseCase> searchLostFoundCpParcelUseCaseProvider,
      Provider<MarkParcelUseCase> markParcelUseCaseProvider,
      Provider<SyncEventsUseCase> syncEventsUseCaseProvider) {
    return new SearchCpLostNFoundViewModel_Factory(searchLostFoundCpParcelUseCaseProvider, markParcelUseCaseProvider, syncEventsUseCaseProvider);
  }

  /**
   * Also callable directly with already-built dependencies, bypassing the providers entirely.
   */
  public static SearchCpLostNFoundViewModel newInstance(
      SearchLostFoundCpParcelUseCase searchLostFoundCpParcelUseCase,
      MarkParcelUseCase markParcelUseCase, SyncEventsUseCase syncEventsUseCase) {
    return new SearchCpLostNFoundViewModel(searchLostFoundCpParcelUseCase, markParcelUseCase, syncEventsUseCase);
  }
}
