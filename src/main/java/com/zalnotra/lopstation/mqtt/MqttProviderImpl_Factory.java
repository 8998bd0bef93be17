/*
 * Supplies MqttProviderImpl objects to Dagger; the constructor takes no arguments, so a single
 * stateless factory stored in InstanceHolder serves all callers.
 */
package com.zalnotra.lopstation.mqtt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MqttProviderImpl_Factory implements Factory<MqttProviderImpl> {
  @Override
  public MqttProviderImpl get() {
    // A new MqttProviderImpl is created on each call, so repeated gets return distinct objects.
    return newInstance();
  }

  public static MqttProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MqttProviderImpl newInstance() {
    return new MqttProviderImpl();
  }

  public static final class InstanceHolder {
    private static final MqttProviderImpl_Factory INSTANCE = new MqttProviderImpl_Factory();

    private InstanceHolder() {}

    public static MqttProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
