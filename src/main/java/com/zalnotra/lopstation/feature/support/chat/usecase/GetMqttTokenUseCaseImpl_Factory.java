/*
 * Supplies GetMqttTokenUseCaseImpl objects to Dagger. get reads a ChatRepository from the stored
 * provider and hands it to newInstance, which returns a newly constructed use case each time.
 */
package com.zalnotra.lopstation.feature.support.chat.usecase;

import com.zalnotra.lopstation.repository.ChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetMqttTokenUseCaseImpl_Factory implements Factory<GetMqttTokenUseCaseImpl> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public GetMqttTokenUseCaseImpl_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public GetMqttTokenUseCaseImpl get() {
    return newInstance(chatRepositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no repository is requested until get runs.
   */
  public static GetMqttTokenUseCaseImpl_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new GetMqttTokenUseCaseImpl_Factory(chatRepositoryProvider);
  }

  public static GetMqttTokenUseCaseImpl newInstance(ChatRepository chatRepository) {
    return new GetMqttTokenUseCaseImpl(chatRepository);
  }
}
