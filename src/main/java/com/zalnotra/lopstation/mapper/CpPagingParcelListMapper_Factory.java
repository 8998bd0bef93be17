/*
 * Dagger factory for CpPagingParcelListMapper; the mapper has no dependencies, so create() returns
 * one stateless factory that all callers share.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CpPagingParcelListMapper_Factory implements Factory<CpPagingParcelListMapper> {
  @Override
  public CpPagingParcelListMapper get() {
    // A new mapper is constructed per call, so repeated gets never return the same object.
    return newInstance();
  }

  public static CpPagingParcelListMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CpPagingParcelListMapper newInstance() {
    return new CpPagingParcelListMapper();
  }

  /**
   * The shared factory comes into being on the first create() call, through one-time class
   * initialization.
   */
  public static final class InstanceHolder {
    private static final CpPagingParcelListMapper_Factory INSTANCE = new CpPagingParcelListMapper_Factory();

    private InstanceHolder() {}

    public static CpPagingParcelListMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
