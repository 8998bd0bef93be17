/*
 * Dagger factory for the dependency-free DopDashboardMapper: create() returns one shared factory.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DopDashboardMapper_Factory implements Factory<DopDashboardMapper> {
  @Override
  public DopDashboardMapper get() {
    // A new DopDashboardMapper is created on every call; no instance is held.
    return newInstance();
  }

  public static DopDashboardMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DopDashboardMapper newInstance() {
    return new DopDashboardMapper();
  }

  /**
   * The holder creates the single factory lazily, relying on the JVM to initialize this class
   * exactly once.
   */
  public static final class InstanceHolder {
    private static final DopDashboardMapper_Factory INSTANCE = new DopDashboardMapper_Factory();

    private InstanceHolder() {}

    public static DopDashboardMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
