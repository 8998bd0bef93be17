/*
 * Dagger factory for CpScannedParcelMapper; with no constructor arguments to supply, create()
 * returns one shared factory instance.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CpScannedParcelMapper_Factory implements Factory<CpScannedParcelMapper> {
  @Override
  public CpScannedParcelMapper get() {
    // Each call yields a new CpScannedParcelMapper, and nothing is cached between calls.
    return newInstance();
  }

  public static CpScannedParcelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CpScannedParcelMapper newInstance() {
    return new CpScannedParcelMapper();
  }

  /**
   * The factory singleton is created lazily, when this holder is first initialized by the JVM.
   */
  public static final class InstanceHolder {
    private static final CpScannedParcelMapper_Factory INSTANCE = new CpScannedParcelMapper_Factory();

    private InstanceHolder() {}

    public static CpScannedParcelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
