/*
 * Dagger factory for NotificationMapper; the mapper takes nothing in its constructor, so create()
 * returns one shared factory.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NotificationMapper_Factory implements Factory<NotificationMapper> {
  @Override
  public NotificationMapper get() {
    // Each call returns a new NotificationMapper, with no instance kept between calls.
    return newInstance();
  }

  public static NotificationMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NotificationMapper newInstance() {
    return new NotificationMapper();
  }

  /**
   * The shared factory is created on the first create() call, because the JVM initializes this
   * holder once.
   */
  public static final class InstanceHolder {
    private static final NotificationMapper_Factory INSTANCE = new NotificationMapper_Factory();

    private InstanceHolder() {}

    public static NotificationMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
