/*
 * Supplies TrackingNumbersMapper objects to Dagger; with no dependencies, it keeps no state and
 * exposes one shared factory through InstanceHolder.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TrackingNumbersMapper_Factory implements Factory<TrackingNumbersMapper> {
  @Override
  public TrackingNumbersMapper get() {
    return newInstance();
  }

  public static TrackingNumbersMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TrackingNumbersMapper newInstance() {
    return new TrackingNumbersMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does once, thread-safely, on
     * the first getInstance call.
     */
    private static final TrackingNumbersMapper_Factory INSTANCE = new TrackingNumbersMapper_Factory();

    private InstanceHolder() {}

    public static TrackingNumbersMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
