/*
 * Dagger factory that builds ChatApiServiceImpl instances from a ChatApi provider and a
 * CoroutineDispatcher provider. Each get call asks both providers for a value and passes the two
 * to newInstance, so whether instances are shared depends on the providers and the component, not
 * on this class.
 */
package com.zalnotra.lopstation.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatApiServiceImpl_Factory implements Factory<ChatApiServiceImpl> {
  private final Provider<ChatApi> chatApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChatApiServiceImpl_Factory(Provider<ChatApi> chatApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chatApiProvider = chatApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChatApiServiceImpl get() {
    return newInstance(chatApiProvider.get(), ioDispatcherProvider.get());
  }

  public static ChatApiServiceImpl_Factory create(Provider<ChatApi> chatApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChatApiServiceImpl_Factory(chatApiProvider, ioDispatcherProvider);
  }

  // Builds the service directly from dependencies the caller already holds, without going through
  // any provider.
  public static ChatApiServiceImpl newInstance(ChatApi chatApi, CoroutineDispatcher ioDispatcher) {
    return new ChatApiServiceImpl(chatApi, ioDispatcher);
  }
}
