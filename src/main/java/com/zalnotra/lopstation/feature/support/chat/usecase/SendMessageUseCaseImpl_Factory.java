/*
 * Supplies SendMessageUseCaseImpl objects to Dagger from two providers, a ChatRepository and a
 * TimeProvider. get reads both and passes them to newInstance, which calls the constructor. create
 * wraps the pair in a new factory.
 */
package com.zalnotra.lopstation.feature.support.chat.usecase;

import com.zalnotra.lopstation.repository.ChatRepository;
import com.zalnotra.lopstation.util.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendMessageUseCaseImpl_Factory implements Factory<SendMessageUseCaseImpl> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  /**
   * Holds a Provider that yields the TimeProvider; get calls get on it to obtain the TimeProvider
   * itself, the value newInstance expects.
   */
  private final Provider<TimeProvider> timeProvider;

  public SendMessageUseCaseImpl_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public SendMessageUseCaseImpl get() {
    // Arguments follow the constructor order, repository first and then the time source; both
    // providers are read again on each call.
    return newInstance(chatRepositoryProvider.get(), timeProvider.get());
  }

  public static SendMessageUseCaseImpl_Factory create(
      Provider<ChatRepository> chatRepositoryProvider, Provider<TimeProvider> timeProvider) {
    return new SendMessageUseCaseImpl_Factory(chatRepositoryProvider, timeProvider);
  }

  public static SendMessageUseCaseImpl newInstance(ChatRepository chatRepository,
      TimeProvider timeProvider) {
    return new SendMessageUseCaseImpl(chatRepository, timeProvider);
  }
}
