/*
 * Builds FetchNotificationDetailsUseCaseImpl instances for Dagger from a provider of
 * NotificationRepository. create() wraps the provider, and get() resolves it and passes the
 * repository to newInstance, which calls the constructor.
 */
package com.zalnotra.lopstation.usecase.notification;

import com.zalnotra.lopstation.repository.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchNotificationDetailsUseCaseImpl_Factory implements Factory<FetchNotificationDetailsUseCaseImpl> {
  private final Provider<NotificationRepository> repositoryProvider;

  public FetchNotificationDetailsUseCaseImpl_Factory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchNotificationDetailsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchNotificationDetailsUseCaseImpl_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new FetchNotificationDetailsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static so generated code that already holds a repository can build the use case directly, with
   * no provider or factory involved; the repository is handed over as given.
   */
  public static FetchNotificationDetailsUseCaseImpl newInstance(
      NotificationRepository repository) {
    return new FetchNotificationDetailsUseCaseImpl(repository);
  }
}
