/*
 * Creates RegisterTokenUseCaseImpl objects for Dagger from a NotificationRepository and a
 * FirebaseMessaging instance. The two providers are stored at construction and resolved only
 * inside get, repository first and then messaging. Both results go to newInstance, and each get
 * builds a new use case.
 */
package com.zalnotra.lopstation.usecase;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zalnotra.lopstation.repository.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterTokenUseCaseImpl_Factory implements Factory<RegisterTokenUseCaseImpl> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public RegisterTokenUseCaseImpl_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public RegisterTokenUseCaseImpl get() {
    // Argument order matches the use case constructor, with the repository first and
    // FirebaseMessaging second; because the two types differ, swapping them would fail to compile.
    return newInstance(notificationRepositoryProvider.get(), firebaseMessagingProvider.get());
  }

  public static RegisterTokenUseCaseImpl_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new RegisterTokenUseCaseImpl_Factory(notificationRepositoryProvider, firebaseMessagingProvider);
  }

  public static RegisterTokenUseCaseImpl newInstance(
      NotificationRepository notificationRepository, FirebaseMessaging firebaseMessaging) {
    return new RegisterTokenUseCaseImpl(notificationRepository, firebaseMessaging);
  }
}
