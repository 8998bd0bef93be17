/*
 * Feeds RemoteConfigSys into the dependency graph from NetworkModule's companion method, rejecting
 * a null result. create() always returns the same stateless factory instance.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.core.orange.RemoteConfigSys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NetworkModule_Companion_ProvideRemoteConfigSysFactory implements Factory<RemoteConfigSys> {
  @Override
  public RemoteConfigSys get() {
    // Delegates to the static method, so calling get() and calling provideRemoteConfigSys()
    // directly produce equivalent results.
    return provideRemoteConfigSys();
  }

  public static NetworkModule_Companion_ProvideRemoteConfigSysFactory create() {
    return InstanceHolder.getInstance();
  }

  public static RemoteConfigSys provideRemoteConfigSys() {
    // checkNotNullFromProvides throws a NullPointerException when the companion method yields
    // null, stopping a missing config object at injection time.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideRemoteConfigSys());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized lazily by the JVM, building this instance once on first
     * access.
     */
    private static final NetworkModule_Companion_ProvideRemoteConfigSysFactory INSTANCE = new NetworkModule_Companion_ProvideRemoteConfigSysFactory();

    private InstanceHolder() {
    }

    public static NetworkModule_Companion_ProvideRemoteConfigSysFactory getInstance() {
      return INSTANCE;
    }
  }
}
