/*
 * Hands Dagger the ChatApi produced by NetworkModule's companion provider method. The factory has
 * no fields, so one shared instance serves every caller.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.api.ChatApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NetworkModule_Companion_ProvideChatApiFactory implements Factory<ChatApi> {
  @Override
  public ChatApi get() {
    // Each get() calls the companion method again; this class keeps no cached ChatApi.
    return provideChatApi();
  }

  public static NetworkModule_Companion_ProvideChatApiFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ChatApi provideChatApi() {
    // Throws a NullPointerException if the companion method returns null, so no consumer receives
    // a null ChatApi.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideChatApi());
  }

  public static final class InstanceHolder {
    /**
     * The nested holder defers building the single instance until getInstance() first loads this
     * class.
     */
    private static final NetworkModule_Companion_ProvideChatApiFactory INSTANCE = new NetworkModule_Companion_ProvideChatApiFactory();

    private InstanceHolder() {
    }

    public static NetworkModule_Companion_ProvideChatApiFactory getInstance() {
      return INSTANCE;
    }
  }
}
