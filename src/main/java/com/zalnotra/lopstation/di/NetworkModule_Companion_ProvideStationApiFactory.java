/*
 * Provides StationApi to Dagger through NetworkModule's companion method, throwing if it yields
 * null. The factory has no state, so one instance from the nested holder is reused.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.api.StationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NetworkModule_Companion_ProvideStationApiFactory implements Factory<StationApi> {
  @Override
  public StationApi get() {
    // No caching happens here; every get() reaches the companion method again.
    return provideStationApi();
  }

  public static NetworkModule_Companion_ProvideStationApiFactory create() {
    return InstanceHolder.getInstance();
  }

  public static StationApi provideStationApi() {
    // A NullPointerException is raised here if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideStationApi());
  }

  public static final class InstanceHolder {
    private static final NetworkModule_Companion_ProvideStationApiFactory INSTANCE = new NetworkModule_Companion_ProvideStationApiFactory();

    private InstanceHolder() {
    }

    public static NetworkModule_Companion_ProvideStationApiFactory getInstance() {
      return INSTANCE;
    }
  }
}
