/*
 * Produces FetchStickyNotificationsUseCaseImpl instances for Dagger from a single
 * NotificationRepository provider. create() only wraps that provider; the repository is resolved
 * later, once per get(), and the constructor is reached through the static newInstance.
 */
package com.zalnotra.lopstation.usecase.notification;

import com.zalnotra.lopstation.repository.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchStickyNotificationsUseCaseImpl_Factory implements Factory<FetchStickyNotificationsUseCaseImpl> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public FetchStickyNotificationsUseCaseImpl_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public FetchStickyNotificationsUseCaseImpl get() {
    // A new use case per call; the provider is consulted again each time rather than cached in
    // this factory, so any reuse of the repository comes from the provider's binding.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static FetchStickyNotificationsUseCaseImpl_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new FetchStickyNotificationsUseCaseImpl_Factory(notificationRepositoryProvider);
  }

  public static FetchStickyNotificationsUseCaseImpl newInstance(
      NotificationRepository repository) {
    return new FetchStickyNotificationsUseCaseImpl(repository);
  }
}
