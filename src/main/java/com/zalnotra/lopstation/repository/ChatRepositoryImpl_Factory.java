/*
 * Builds ChatRepositoryImpl for Dagger from a ChatApiService and three mappers, for chat messages,
 * sent messages and MQTT tokens. The factory keeps one Provider per dependency; get resolves them
 * and hands the values to newInstance, which forwards them unchanged to the constructor.
 */
package com.zalnotra.lopstation.repository;

import com.zalnotra.lopstation.api.ChatApiService;
import com.zalnotra.lopstation.mapper.ChatMessageMapper;
import com.zalnotra.lopstation.mapper.MqttTokenMapper;
import com.zalnotra.lopstation.mapper.SendMessageMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<ChatApiService> chatApiServiceProvider;

  private final Provider<ChatMessageMapper> chatMessageMapperProvider;

  private final Provider<SendMessageMapper> sendMessageMapperProvider;

  private final Provider<MqttTokenMapper> mqttTokenMapperProvider;

  /**
   * Providers are stored as given, with no null checks; a null one shows up as a
   * NullPointerException at the first get, not here.
   */
  public ChatRepositoryImpl_Factory(Provider<ChatApiService> chatApiServiceProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<SendMessageMapper> sendMessageMapperProvider,
      Provider<MqttTokenMapper> mqttTokenMapperProvider) {
    this.chatApiServiceProvider = chatApiServiceProvider;
    this.chatMessageMapperProvider = chatMessageMapperProvider;
    this.sendMessageMapperProvider = sendMessageMapperProvider;
    this.mqttTokenMapperProvider = mqttTokenMapperProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // Resolves the API service first and the token mapper last, and creates a new repository on
    // every call.
    return newInstance(chatApiServiceProvider.get(), chatMessageMapperProvider.get(), sendMessageMapperProvider.get(), mqttTokenMapperProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(
      Provider<ChatApiService> chatApiServiceProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<SendMessageMapper> sendMessageMapperProvider,
      Provider<MqttTokenMapper> mqttTokenMapperProvider) {
    return new ChatRepositoryImpl_Factory(chatApiServiceProvider, chatMessageMapperProvider, sendMessageMapperProvider, mqttTokenMapperProvider);
  }

  /**
   * Bypasses the Providers: callers that already hold the four objects construct the repository
   * directly, in the same argument order.
   */
  public static ChatRepositoryImpl newInstance(ChatApiService chatApiService,
      ChatMessageMapper chatMessageMapper, SendMessageMapper sendMessageMapper,
      MqttTokenMapper mqttTokenMapper) {
    return new ChatRepositoryImpl(chatApiService, chatMessageMapper, sendMessageMapper, mqttTokenMapper);
  }
}
