/*
 * Dagger factory for NotificationApiServiceImpl: create stores providers for the NotificationApi
 * and the dispatcher, and get resolves both and hands them to newInstance.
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
public final class NotificationApiServiceImpl_Factory implements Factory<NotificationApiServiceImpl> {
  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NotificationApiServiceImpl_Factory(
      Provider<NotificationApi> notificationApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NotificationApiServiceImpl get() {
    // Both providers are queried on every call, so this factory keeps no instance of its own; any
    // reuse comes from how the providers are scoped.
    return newInstance(notificationApiProvider.get(), ioDispatcherProvider.get());
  }

  public static NotificationApiServiceImpl_Factory create(
      Provider<NotificationApi> notificationApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NotificationApiServiceImpl_Factory(notificationApiProvider, ioDispatcherProvider);
  }

  // Static path used when the dependencies are already resolved; it only calls the constructor.
  public static NotificationApiServiceImpl newInstance(NotificationApi notificationApi,
      CoroutineDispatcher ioDispatcher) {
    return new NotificationApiServiceImpl(notificationApi, ioDispatcher);
  }
}
