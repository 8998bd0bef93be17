/*
 * Assembles MqttManagerImpl for Dagger from three dependencies: an Android Context, a
 * GetMqttTokenUseCase and an MqttProvider. The factory only stores their Providers; get resolves
 * all three and passes them to newInstance, which calls the constructor in the same order.
 */
package com.zalnotra.lopstation.mqtt;

import android.content.Context;

import com.zalnotra.lopstation.feature.support.chat.usecase.GetMqttTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MqttManagerImpl_Factory implements Factory<MqttManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GetMqttTokenUseCase> getMqttTokenUseCaseProvider;

  private final Provider<MqttProvider> mqttProvider;

  public MqttManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<GetMqttTokenUseCase> getMqttTokenUseCaseProvider,
      Provider<MqttProvider> mqttProvider) {
    this.contextProvider = contextProvider;
    this.getMqttTokenUseCaseProvider = getMqttTokenUseCaseProvider;
    this.mqttProvider = mqttProvider;
  }

  @Override
  public MqttManagerImpl get() {
    // Arguments are evaluated left to right, so the context is resolved first, then the token use
    // case, then the MQTT provider; if one of them throws, the later ones are never requested.
    return newInstance(contextProvider.get(), getMqttTokenUseCaseProvider.get(), mqttProvider.get());
  }

  public static MqttManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<GetMqttTokenUseCase> getMqttTokenUseCaseProvider,
      Provider<MqttProvider> mqttProvider) {
    return new MqttManagerImpl_Factory(contextProvider, getMqttTokenUseCaseProvider, mqttProvider);
  }

  public static MqttManagerImpl newInstance(Context context,
      GetMqttTokenUseCase getMqttTokenUseCase, MqttProvider mqttProvider) {
    return new MqttManagerImpl(context, getMqttTokenUseCase, mqttProvider);
  }
}
