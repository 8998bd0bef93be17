/*
 * Constructs SearchNotificationsUseCaseImpl instances for Dagger. create() stores a provider of
 * NotificationRepository, and each get() resolves that provider and hands the repository to the
 * static newInstance, which calls the use case constructor.
 */
package com.zalnotra.lopstation.usecase.notification;

import com.zalnotra.lopstation.repository.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchNotificationsUseCaseImpl_Factory implements Factory<SearchNotificationsUseCaseImpl> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public SearchNotificationsUseCaseImpl_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public SearchNotificationsUseCaseImpl get() {
    // Each call yields a separate use case object; the factory itself keeps no instance, so any
    // sharing must come from the component's scoping.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static SearchNotificationsUseCaseImpl_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new SearchNotificationsUseCaseImpl_Factory(notificationRepositoryProvider);
  }

  public static SearchNotificationsUseCaseImpl newInstance(
      NotificationRepository repository) {
    return new SearchNotificationsUseCaseImpl(repository);
  }
}
