/*
 * Creates FetchNotificationsUseCaseImpl objects for Dagger. The factory keeps only a
 * NotificationRepository provider, and each get() resolves it and builds a new use case from the
 * result through newInstance.
 */
package com.zalnotra.lopstation.usecase.notification;

import com.zalnotra.lopstation.repository.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchNotificationsUseCaseImpl_Factory implements Factory<FetchNotificationsUseCaseImpl> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public FetchNotificationsUseCaseImpl_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public FetchNotificationsUseCaseImpl get() {
    // Every call constructs a new use case; whether the repository behind it is new or shared
    // depends on how notificationRepositoryProvider is bound, not on this factory.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static FetchNotificationsUseCaseImpl_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new FetchNotificationsUseCaseImpl_Factory(notificationRepositoryProvider);
  }

  public static FetchNotificationsUseCaseImpl newInstance(NotificationRepository repository) {
    return new FetchNotificationsUseCaseImpl(repository);
  }
}
