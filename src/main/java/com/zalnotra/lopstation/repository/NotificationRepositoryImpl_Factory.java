/*
 * Supplies NotificationRepositoryImpl instances to Dagger from providers of the notification API
 * service, its mapper and a coroutine dispatcher. get resolves the three providers and forwards
 * them to newInstance, which calls the repository constructor, producing a new repository per
 * call.
 */
package com.zalnotra.lopstation.repository;

import com.zalnotra.lopstation.api.NotificationApiService;
import com.zalnotra.lopstation.mapper.NotificationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<NotificationApiService> notificationApiServiceProvider;

  private final Provider<NotificationMapper> notificationMapperProvider;

  /**
   * The CoroutineDispatcher is injected like the other dependencies; the repository receives
   * whichever dispatcher the binding behind this provider yields, as nothing here picks one.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NotificationRepositoryImpl_Factory(
      Provider<NotificationApiService> notificationApiServiceProvider,
      Provider<NotificationMapper> notificationMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.notificationApiServiceProvider = notificationApiServiceProvider;
    this.notificationMapperProvider = notificationMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves the API service, mapper and dispatcher in that order and builds a fresh repository.
   */
  @Override
  public NotificationRepositoryImpl get() {
    return newInstance(
        notificationApiServiceProvider.get(),
        notificationMapperProvider.get(),
        ioDispatcherProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<NotificationApiService> notificationApiServiceProvider,
      Provider<NotificationMapper> notificationMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NotificationRepositoryImpl_Factory(
        notificationApiServiceProvider, notificationMapperProvider, ioDispatcherProvider);
  }

  /**
   * Passes the three arguments positionally, so their order must track the repository constructor.
   */
  public static NotificationRepositoryImpl newInstance(
      NotificationApiService notificationApiService,
      NotificationMapper notificationMapper,
      CoroutineDispatcher ioDispatcher) {
    return new NotificationRepositoryImpl(
        notificationApiService, notificationMapper, ioDispatcher);
  }
}
