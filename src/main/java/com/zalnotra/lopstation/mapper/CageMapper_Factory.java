/*
 * Dagger factory for the argument-free CageMapper: create() returns one shared factory object.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CageMapper_Factory implements Factory<CageMapper> {
  @Override
  public CageMapper get() {
    // Each call constructs a new CageMapper, so callers never share a mapper through this method.
    return newInstance();
  }

  public static CageMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CageMapper newInstance() {
    return new CageMapper();
  }

  /**
   * The shared factory is built lazily, when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    private static final CageMapper_Factory INSTANCE = new CageMapper_Factory();

    private InstanceHolder() {}

    public static CageMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
