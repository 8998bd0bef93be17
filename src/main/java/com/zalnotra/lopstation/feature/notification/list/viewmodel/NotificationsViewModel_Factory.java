/*
 * Creates NotificationsViewModel from four use cases: one that fetches notifications, one that
 * fetches sticky notifications, one that searches notifications, and one that marks notifications
 * as received. The factory stores one provider per use case and resolves all four only inside get.
 * It then hands them to newInstance, which calls the view model constructor with the arguments in
 * that same order. The static create method wraps the constructor. Callers that already have the
 * use cases can call newInstance on its own.
 */
package com.zalnotra.lopstation.feature.notification.list.viewmodel;

import com.zalnotra.lopstation.usecase.notification.FetchNotificationsUseCase;
import com.zalnotra.lopstation.usecase.notification.FetchStickyNotificationsUseCase;
import com.zalnotra.lopstation.usecase.notification.MarkNotificationsAsReceivedUseCase;
import com.zalnotra.lopstation.usecase.notification.SearchNotificationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * Like the other three provider fields, it is assigned once in the constructor and read only in
   * get.
   */
  private final Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider;

  private final Provider<FetchStickyNotificationsUseCase> fetchStickyNotificationsUseCaseProvider;

  private final Provider<SearchNotificationsUseCase> searchNotificationsUseCaseProvider;

  private final Provider<MarkNotificationsAsReceivedUseCase> markNotificationsAsReceivedUseCaseProvider;

  public NotificationsViewModel_Factory(
      Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider,
      Provider<FetchStickyNotificationsUseCase> fetchStickyNotificationsUseCaseProvider,
      Provider<SearchNotificationsUseCase> searchNotificationsUseCaseProvider,
      Provider<MarkNotificationsAsReceivedUseCase> markNotificationsAsReceivedUseCaseProvider) {
    this.fetchNotificationsUseCaseProvider = fetchNotificationsUseCaseProvider;
    this.fetchStickyNotificationsUseCaseProvider = fetchStickyNotificationsUseCaseProvider;
    this.searchNotificationsUseCaseProvider = searchNotificationsUseCaseProvider;
    this.markNotificationsAsReceivedUseCaseProvider = markNotificationsAsReceivedUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Every call resolves the four providers again and returns a new view model. Arguments are
    // requested left to right, so a provider that throws stops the ones after it from being asked.
    return newInstance(fetchNotificationsUseCaseProvider.get(), fetchStickyNotificationsUseCaseProvider.get(), searchNotificationsUseCaseProvider.get(), markNotificationsAsReceivedUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider,
      Provider<FetchStickyNotificationsUseCase> fetchStickyNotificationsUseCaseProvider,
      Provider<SearchNotificationsUseCase> searchNotificationsUseCaseProvider,
      Provider<MarkNotificationsAsReceivedUseCase> markNotificationsAsReceivedUseCaseProvider) {
    return new NotificationsViewModel_Factory(fetchNotificationsUseCaseProvider, fetchStickyNotificationsUseCaseProvider, searchNotificationsUseCaseProvider, markNotificationsAsReceivedUseCaseProvider);
  }

  /**
   * Takes concrete use cases instead of providers; get also routes through here, so the
   * construction logic lives in one place.
   */
  public static NotificationsViewModel newInstance(
      FetchNotificationsUseCase fetchNotificationsUseCase,
      FetchStickyNotificationsUseCase fetchStickyNotificationsUseCase,
      SearchNotificationsUseCase searchNotificationsUseCase,
      MarkNotificationsAsReceivedUseCase markNotificationsAsReceivedUseCase) {
    return new NotificationsViewModel(fetchNotificationsUseCase, fetchStickyNotificationsUseCase, searchNotificationsUseCase, markNotificationsAsReceivedUseCase);
  }
}
