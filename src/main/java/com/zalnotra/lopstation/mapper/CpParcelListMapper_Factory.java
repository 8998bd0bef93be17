/*
 * Dagger factory for CpParcelListMapper, which takes no arguments, so create() returns one shared
 * factory.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CpParcelListMapper_Factory implements Factory<CpParcelListMapper> {
  @Override
  public CpParcelListMapper get() {
    // Makes a new CpParcelListMapper on each call rather than reusing one.
    return newInstance();
  }

  public static CpParcelListMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CpParcelListMapper newInstance() {
    return new CpParcelListMapper();
  }

  /**
   * The holder delays building the single factory until create() first touches this class, and the
   * JVM initializes it once.
   */
  public static final class InstanceHolder {
    private static final CpParcelListMapper_Factory INSTANCE = new CpParcelListMapper_Factory();

    private InstanceHolder() {}

    public static CpParcelListMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
