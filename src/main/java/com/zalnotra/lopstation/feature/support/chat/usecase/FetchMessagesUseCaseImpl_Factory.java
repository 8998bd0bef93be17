/*
 * Supplies FetchMessagesUseCaseImpl objects to Dagger. get asks the stored ChatRepository provider
 * for a repository on each call and builds a new use case around it through newInstance.
 */
package com.zalnotra.lopstation.feature.support.chat.usecase;

import com.zalnotra.lopstation.repository.ChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchMessagesUseCaseImpl_Factory implements Factory<FetchMessagesUseCaseImpl> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public FetchMessagesUseCaseImpl_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public FetchMessagesUseCaseImpl get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static FetchMessagesUseCaseImpl_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new FetchMessagesUseCaseImpl_Factory(chatRepositoryProvider);
  }

  /**
   * Takes a repository the caller already holds, so the use case can be built without going
   * through any provider.
   */
  public static FetchMessagesUseCaseImpl newInstance(ChatRepository chatRepository) {
    return new FetchMessagesUseCaseImpl(chatRepository);
  }
}
