/*
 * Dagger factory for CpScannedParcelsMapper; because the mapper needs no inputs, create() returns
 * one shared, stateless factory.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CpScannedParcelsMapper_Factory implements Factory<CpScannedParcelsMapper> {
  @Override
  public CpScannedParcelsMapper get() {
    // Constructs a new CpScannedParcelsMapper per call, so callers each get their own mapper.
    return newInstance();
  }

  public static CpScannedParcelsMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CpScannedParcelsMapper newInstance() {
    return new CpScannedParcelsMapper();
  }

  /**
   * The shared factory is built the first time create() loads this holder, and never again.
   */
  public static final class InstanceHolder {
    private static final CpScannedParcelsMapper_Factory INSTANCE = new CpScannedParcelsMapper_Factory();

    private InstanceHolder() {}

    public static CpScannedParcelsMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
