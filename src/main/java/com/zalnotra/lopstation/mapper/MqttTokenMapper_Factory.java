/*
 * Dagger factory for the argument-free MqttTokenMapper: create() returns one shared factory
 * instance.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MqttTokenMapper_Factory implements Factory<MqttTokenMapper> {
  @Override
  public MqttTokenMapper get() {
    // A new MqttTokenMapper is made on every call rather than reused.
    return newInstance();
  }

  public static MqttTokenMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MqttTokenMapper newInstance() {
    return new MqttTokenMapper();
  }

  /**
   * The single factory is built lazily, when create() first loads this holder class, and only
   * once.
   */
  public static final class InstanceHolder {
    private static final MqttTokenMapper_Factory INSTANCE = new MqttTokenMapper_Factory();

    private InstanceHolder() {}

    public static MqttTokenMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
