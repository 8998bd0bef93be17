/*
 * Dagger factory for DopParcelListMapper, which needs no dependencies, so create() returns one
 * shared factory object.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DopParcelListMapper_Factory implements Factory<DopParcelListMapper> {
  @Override
  public DopParcelListMapper get() {
    // Each call constructs a new DopParcelListMapper, and nothing is kept between calls.
    return newInstance();
  }

  public static DopParcelListMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DopParcelListMapper newInstance() {
    return new DopParcelListMapper();
  }

  /**
   * The single factory is created only when create() first touches this holder, and the JVM
   * initializes it once.
   */
  public static final class InstanceHolder {
    private static final DopParcelListMapper_Factory INSTANCE = new DopParcelListMapper_Factory();

    private InstanceHolder() {}

    public static DopParcelListMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
