/*
 * Supplies ChangeMessageStatusUseCaseImpl objects to Dagger from one ChatRepository provider. get
 * fetches a repository and passes it to newInstance, which runs the constructor. create wraps the
 * provider in a new factory.
 */
package com.zalnotra.lopstation.feature.support.chat.usecase;

import com.zalnotra.lopstation.repository.ChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeMessageStatusUseCaseImpl_Factory implements Factory<ChangeMessageStatusUseCaseImpl> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public ChangeMessageStatusUseCaseImpl_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChangeMessageStatusUseCaseImpl get() {
    // A new use case is built on every call, so two instances share a repository only if the
    // provider returns the same one.
    return newInstance(chatRepositoryProvider.get());
  }

  public static ChangeMessageStatusUseCaseImpl_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ChangeMessageStatusUseCaseImpl_Factory(chatRepositoryProvider);
  }

  public static ChangeMessageStatusUseCaseImpl newInstance(ChatRepository chatRepository) {
    return new ChangeMessageStatusUseCaseImpl(chatRepository);
  }
}
