/*
 * Supplies AckNotificationUseCaseImpl objects to a Dagger graph by holding a provider of
 * NotificationRepository and, on each get(), resolving a repository and building a new use case
 * around it through newInstance.
 */
package com.zalnotra.lopstation.usecase.notification;

import com.zalnotra.lopstation.repository.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AckNotificationUseCaseImpl_Factory implements Factory<AckNotificationUseCaseImpl> {
  private final Provider<NotificationRepository> repositoryProvider;

  public AckNotificationUseCaseImpl_Factory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AckNotificationUseCaseImpl get() {
    // The repository is looked up at call time rather than at construction, so the provider's own
    // scoping decides whether several use cases share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static AckNotificationUseCaseImpl_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new AckNotificationUseCaseImpl_Factory(repositoryProvider);
  }

  public static AckNotificationUseCaseImpl newInstance(NotificationRepository repository) {
    return new AckNotificationUseCaseImpl(repository);
  }
}
