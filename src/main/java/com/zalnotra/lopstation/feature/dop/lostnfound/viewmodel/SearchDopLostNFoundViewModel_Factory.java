/*
 * Builds SearchDopLostNFoundViewModel for Dagger from three providers: the lost-and-found parcel
 * search use case, MarkParcelUseCase and SyncEventsUseCase. The providers are only stored at
 * construction; get() resolves them in field order and newInstance passes the results positionally
 * to the view model constructor. Deferring resolution to get() means no use case is requested
 * until a view model is needed.
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel;

import com.zalnotra.lopstation.feature.dop.lostnfound.usecase.SearchLostFoundDopParcelUseCase;
import com.zalnotra.lopstation.feature.lostnfound.usecase.MarkParcelUseCase;
import com.zalnotra.lopstation.usecase.SyncEventsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchDopLostNFoundViewModel_Factory implements Factory<SearchDopLostNFoundViewModel> {
  private final Provider<SearchLostFoundDopParcelUseCase> searchLostFoundDopParcelUseCaseProvider;

  private final Provider<MarkParcelUseCase> markParcelUseCaseProvider;

  private final Provider<SyncEventsUseCase> syncEventsUseCaseProvider;

  public SearchDopLostNFoundViewModel_Factory(
      Provider<SearchLostFoundDopParcelUseCase> searchLostFoundDopParcelUseCaseProvider,
      Provider<MarkParcelUseCase> markParcelUseCaseProvider,
      Provider<SyncEventsUseCase> syncEventsUseCaseProvider) {
    this.searchLostFoundDopParcelUseCaseProvider = searchLostFoundDopParcelUseCaseProvider;
    this.markParcelUseCaseProvider = markParcelUseCaseProvider;
    this.syncEventsUseCaseProvider = syncEventsUseCaseProvider;
  }

  /**
   * If a provider throws, the later providers are never called and no view model is created;
   * otherwise each call produces a distinct object.
   */
  @Override
  public SearchDopLostNFoundViewModel get() {
    return newInstance(searchLostFoundDopParcelUseCaseProvider.get(), markParcelUseCaseProvider.get(), syncEventsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with no argument checks; a null provider only surfaces as
   * an exception when get() runs.
   */
  public static SearchDopLostNFoundViewModel_Factory create(
      Provider<SearchLostFoundDopParcelUseCase> searchLostFoundDopParcelUseCaseProvider,
      Provider<MarkParcelUseCase> markParcelUseCaseProvider,
      Provider<SyncEventsUseCase> syncEventsUseCaseProvider) {
    return new SearchDopLostNFoundViewModel_Factory(searchLostFoundDopParcelUseCaseProvider, markParcelUseCaseProvider, syncEventsUseCaseProvider);
  }

  /**
   * For callers that already hold resolved use cases; parameters are passed through in order
   * without checks.
   */
  public static SearchDopLostNFoundViewModel newInstance(
      SearchLostFoundDopParcelUseCase searchLostFoundDopParcelUseCase,
      MarkParcelUseCase markParcelUseCase, SyncEventsUseCase syncEventsUseCase) {
    return new SearchDopLostNFoundViewModel(searchLostFoundDopParcelUseCase, markParcelUseCase, syncEventsUseCase);
  }
}
