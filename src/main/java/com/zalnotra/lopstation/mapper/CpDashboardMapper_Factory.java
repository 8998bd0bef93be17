/*
 * Dagger factory for CpDashboardMapper, whose constructor takes nothing, so create() returns one
 * shared factory.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CpDashboardMapper_Factory implements Factory<CpDashboardMapper> {
  @Override
  public CpDashboardMapper get() {
    // Returns a new CpDashboardMapper on every call; no instance is kept.
    return newInstance();
  }

  public static CpDashboardMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CpDashboardMapper newInstance() {
    return new CpDashboardMapper();
  }

  /**
   * The holder creates the single factory only when create() first loads this class, and the JVM
   * does that once.
   */
  public static final class InstanceHolder {
    private static final CpDashboardMapper_Factory INSTANCE = new CpDashboardMapper_Factory();

    private InstanceHolder() {}

    public static CpDashboardMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
