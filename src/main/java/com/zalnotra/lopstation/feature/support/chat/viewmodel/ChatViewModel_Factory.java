/*
 * Builds ChatViewModel instances for Dagger from six dependency providers. The constructor or
 * create() only stores the providers. Each get() then pulls one value from every provider and
 * hands them to newInstance, which calls the ChatViewModel constructor. Nothing is resolved until
 * get() runs, so this factory can be wired up before any of its dependencies exist.
 */
package com.zalnotra.lopstation.feature.support.chat.viewmodel;

import com.zalnotra.lopstation.feature.support.chat.usecase.ChangeMessageStatusUseCase;
import com.zalnotra.lopstation.feature.support.chat.usecase.FetchMessagesUseCase;
import com.zalnotra.lopstation.feature.support.chat.usecase.GetUserInfoUseCase;
import com.zalnotra.lopstation.feature.support.chat.usecase.SendMessageUseCase;
import com.zalnotra.lopstation.feature.support.chat.usecase.SendPhotoUseCase;
import com.zalnotra.lopstation.mqtt.MqttManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  // Providers are held instead of values so that each get() asks them again; whether that yields a
  // shared or a new object depends on how each provider is bound.
  private final Provider<FetchMessagesUseCase> fetchMessagesUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<SendPhotoUseCase> sendPhotoUseCaseProvider;

  private final Provider<ChangeMessageStatusUseCase> changeMessageStatusUseCaseProvider;

  private final Provider<MqttManager> mqttManagerProvider;

  public ChatViewModel_Factory(Provider<FetchMessagesUseCase> fetchMessagesUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<SendPhotoUseCase> sendPhotoUseCaseProvider,
      Provider<ChangeMessageStatusUseCase> changeMessageStatusUseCaseProvider,
      Provider<MqttManager> mqttManagerProvider) {
    // The providers are stored without null checks, so a null provider fails with
    // NullPointerException only when get() calls it.
    this.fetchMessagesUseCaseProvider = fetchMessagesUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.sendPhotoUseCaseProvider = sendPhotoUseCaseProvider;
    this.changeMessageStatusUseCaseProvider = changeMessageStatusUseCaseProvider;
    this.mqttManagerProvider = mqttManagerProvider;
  }

  @Override
  public ChatViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // fetchMessagesUseCaseProvider first and mqttManagerProvider last. A new ChatViewModel is
    // built on every call.
    return newInstance(fetchMessagesUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), sendMessageUseCaseProvider.get(), sendPhotoUseCaseProvider.get(), changeMessageStatusUseCaseProvider.get(), mqttManagerProvider.get());
  }

  public static ChatViewModel_Factory create(
      Provider<FetchMessagesUseCase> fetchMessagesUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<SendPhotoUseCase> sendPhotoUseCaseProvider,
      Provider<ChangeMessageStatusUseCase> changeMessageStatusUseCaseProvider,
      Provider<MqttManager> mqttManagerProvider) {
    // Gives the same result as calling the constructor with the six providers in the same order.
    return new ChatViewModel_Factory(fetchMessagesUseCaseProvider, getUserInfoUseCaseProvider, sendMessageUseCaseProvider, sendPhotoUseCaseProvider, changeMessageStatusUseCaseProvider, mqttManagerProvider);
  }

  // Lets callers that already hold the six dependencies build the view model directly, passing
  // them to ChatViewModel's constructor in this order.
  public static ChatViewModel newInstance(FetchMessagesUseCase fetchMessagesUseCase,
      GetUserInfoUseCase getUserInfoUseCase, SendMessageUseCase sendMessageUseCase,
      SendPhotoUseCase sendPhotoUseCase, ChangeMessageStatusUseCase changeMessageStatusUseCase,
      MqttManager mqttManager) {
    return new ChatViewModel(fetchMessagesUseCase, getUserInfoUseCase, sendMessageUseCase, sendPhotoUseCase, changeMessageStatusUseCase, mqttManager);
  }
}
