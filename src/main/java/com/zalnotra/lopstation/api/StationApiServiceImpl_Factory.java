/*
 * Dagger factory that produces StationApiServiceImpl objects from a StationApi provider and a
 * CoroutineDispatcher provider, following the create, get and newInstance sequence.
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
public final class StationApiServiceImpl_Factory implements Factory<StationApiServiceImpl> {
  private final Provider<StationApi> stationApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public StationApiServiceImpl_Factory(Provider<StationApi> stationApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.stationApiProvider = stationApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public StationApiServiceImpl get() {
    // The StationApi is resolved before the dispatcher, matching the constructor's parameter
    // order, and each call yields a new StationApiServiceImpl.
    return newInstance(stationApiProvider.get(), ioDispatcherProvider.get());
  }

  public static StationApiServiceImpl_Factory create(Provider<StationApi> stationApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new StationApiServiceImpl_Factory(stationApiProvider, ioDispatcherProvider);
  }

  // Lets callers that already hold a StationApi and a dispatcher build the service without
  // providers.
  public static StationApiServiceImpl newInstance(StationApi stationApi,
      CoroutineDispatcher ioDispatcher) {
    return new StationApiServiceImpl(stationApi, ioDispatcher);
  }
}
