/*
 * Gives Dagger a way to build MarkNotificationsAsReadUseCaseImpl. The factory holds a
 * NotificationRepository provider, and get() resolves it and calls newInstance, which invokes the
 * use case constructor with that repository.
 */
package com.zalnotra.lopstation.usecase.notification;

import com.zalnotra.lopstation.repository.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MarkNotificationsAsReadUseCaseImpl_Factory implements Factory<MarkNotificationsAsReadUseCaseImpl> {
  private final Provider<NotificationRepository> repositoryProvider;

  public MarkNotificationsAsReadUseCaseImpl_Factory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkNotificationsAsReadUseCaseImpl get() {
    // The repository is fetched at call time, not in the factory constructor, so creating the
    // factory does not yet require a repository to be resolvable.
    return newInstance(repositoryProvider.get());
  }

  public static MarkNotificationsAsReadUseCaseImpl_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new MarkNotificationsAsReadUseCaseImpl_Factory(repositoryProvider);
  }

  public static MarkNotificationsAsReadUseCaseImpl newInstance(
      NotificationRepository repository) {
    return new MarkNotificationsAsReadUseCaseImpl(repository);
  }
}
