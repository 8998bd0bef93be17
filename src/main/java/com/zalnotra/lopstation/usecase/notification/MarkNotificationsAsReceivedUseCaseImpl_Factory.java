/*
 * Builds MarkNotificationsAsReceivedUseCaseImpl objects for a Dagger graph. A
 * NotificationRepository provider is stored when the factory is created, then resolved on each
 * get() and passed to newInstance to construct the use case.
 */
package com.zalnotra.lopstation.usecase.notification;

import com.zalnotra.lopstation.repository.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MarkNotificationsAsReceivedUseCaseImpl_Factory implements Factory<MarkNotificationsAsReceivedUseCaseImpl> {
  private final Provider<NotificationRepository> repositoryProvider;

  public MarkNotificationsAsReceivedUseCaseImpl_Factory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkNotificationsAsReceivedUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarkNotificationsAsReceivedUseCaseImpl_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new MarkNotificationsAsReceivedUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static entry point that skips the provider entirely, for generated code that already has a
   * repository; it performs no checks and just calls the constructor.
   */
  public static MarkNotificationsAsReceivedUseCaseImpl newInstance(
      NotificationRepository repository) {
    return new MarkNotificationsAsReceivedUseCaseImpl(repository);
  }
}
