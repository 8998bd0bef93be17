/*
 * Dagger factory for DopPagingParcelListMapper; the mapper takes no constructor arguments, so
 * create() returns one stateless factory that all callers share.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DopPagingParcelListMapper_Factory implements Factory<DopPagingParcelListMapper> {
  @Override
  public DopPagingParcelListMapper get() {
    // Returns a new mapper on each call rather than a cached one.
    return newInstance();
  }

  public static DopPagingParcelListMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DopPagingParcelListMapper newInstance() {
    return new DopPagingParcelListMapper();
  }

  /**
   * The shared factory is built on the first create() call, through one-time initialization of
   * this holder class.
   */
  public static final class InstanceHolder {
    private static final DopPagingParcelListMapper_Factory INSTANCE = new DopPagingParcelListMapper_Factory();

    private InstanceHolder() {}

    public static DopPagingParcelListMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
