/*
 * Builds NotificationDetailsViewModel instances from three use cases: one that fetches
 * notification details, one that marks notifications as read, and one that acknowledges a
 * notification. The factory holds only a provider for each use case and resolves them inside get,
 * then passes them to newInstance, which calls the view model constructor in the same order. The
 * static create method and the constructor build the same factory. Callers that already hold the
 * three use cases can call newInstance directly and skip the providers.
 */
package com.zalnotra.lopstation.feature.notification.details.viewmodel;

import com.zalnotra.lopstation.usecase.notification.AckNotificationUseCase;
import com.zalnotra.lopstation.usecase.notification.FetchNotificationDetailsUseCase;
import com.zalnotra.lopstation.usecase.notification.MarkNotificationsAsReadUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationDetailsViewModel_Factory implements Factory<NotificationDetailsViewModel> {
  /**
   * Set once by the constructor and read only in get, so building the factory constructs no use
   * case.
   */
  private final Provider<FetchNotificationDetailsUseCase> fetchNotificationDetailsUseCaseProvider;

  private final Provider<MarkNotificationsAsReadUseCase> markNotificationsAsReadUseCaseProvider;

  private final Provider<AckNotificationUseCase> ackNotificationUseCaseProvider;

  public NotificationDetailsViewModel_Factory(
      Provider<FetchNotificationDetailsUseCase> fetchNotificationDetailsUseCaseProvider,
      Provider<MarkNotificationsAsReadUseCase> markNotificationsAsReadUseCaseProvider,
      Provider<AckNotificationUseCase> ackNotificationUseCaseProvider) {
    this.fetchNotificationDetailsUseCaseProvider = fetchNotificationDetailsUseCaseProvider;
    this.markNotificationsAsReadUseCaseProvider = markNotificationsAsReadUseCaseProvider;
    this.ackNotificationUseCaseProvider = ackNotificationUseCaseProvider;
  }

  @Override
  public NotificationDetailsViewModel get() {
    // Each call builds a new view model, and the arguments are requested left to right: fetch
    // details, mark as read, then acknowledge. If an earlier provider throws, the later ones are
    // never asked.
    return newInstance(fetchNotificationDetailsUseCaseProvider.get(), markNotificationsAsReadUseCaseProvider.get(), ackNotificationUseCaseProvider.get());
  }

  public static NotificationDetailsViewModel_Factory create(
      Provider<FetchNotificationDetailsUseCase> fetchNotificationDetailsUseCaseProvider,
      Provider<MarkNotificationsAsReadUseCase> markNotificationsAsReadUseCaseProvider,
      Provider<AckNotificationUseCase> ackNotificationUseCaseProvider) {
    return new NotificationDetailsViewModel_Factory(fetchNotificationDetailsUseCaseProvider, markNotificationsAsReadUseCaseProvider, ackNotificationUseCaseProvider);
  }

  public static NotificationDetailsViewModel newInstance(
      FetchNotificationDetailsUseCase fetchNotificationDetailsUseCase,
      MarkNotificationsAsReadUseCase markNotificationsAsReadUseCase,
      AckNotificationUseCase ackNotificationUseCase) {
    return new NotificationDetailsViewModel(fetchNotificationDetailsUseCase, markNotificationsAsReadUseCase, ackNotificationUseCase);
  }
}
