/*
 * Supplies NotificationApi to Dagger by delegating to NetworkModule's companion provider method. A
 * single stateless instance, held in the nested holder class, is returned by every create() call.
 */
package com.zalnotra.lopstation.di;

import com.zalnotra.lopstation.api.NotificationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NetworkModule_Companion_ProvideNotificationApiFactory implements Factory<NotificationApi> {
  @Override
  public NotificationApi get() {
    // Calls the companion method on every request, so whether repeated calls share an object is
    // decided by that method or by component scoping.
    return provideNotificationApi();
  }

  public static NetworkModule_Companion_ProvideNotificationApiFactory create() {
    return InstanceHolder.getInstance();
  }

  public static NotificationApi provideNotificationApi() {
    // A null from the companion method fails here with a NullPointerException rather than
    // propagating to consumers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideNotificationApi());
  }

  public static final class InstanceHolder {
    private static final NetworkModule_Companion_ProvideNotificationApiFactory INSTANCE = new NetworkModule_Companion_ProvideNotificationApiFactory();

    private InstanceHolder() {
    }

    public static NetworkModule_Companion_ProvideNotificationApiFactory getInstance() {
      return INSTANCE;
    }
  }
}
