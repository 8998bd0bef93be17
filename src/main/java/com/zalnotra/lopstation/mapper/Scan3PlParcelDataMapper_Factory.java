/*
 * Dagger factory for Scan3PlParcelDataMapper; the mapper's constructor takes no arguments, so
 * create() returns one shared, stateless factory.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class Scan3PlParcelDataMapper_Factory implements Factory<Scan3PlParcelDataMapper> {
  @Override
  public Scan3PlParcelDataMapper get() {
    // Each call constructs a new Scan3PlParcelDataMapper, so no mapper is shared through it.
    return newInstance();
  }

  public static Scan3PlParcelDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static Scan3PlParcelDataMapper newInstance() {
    return new Scan3PlParcelDataMapper();
  }

  /**
   * The holder builds the shared factory lazily, through one-time JVM initialization of this
   * class.
   */
  public static final class InstanceHolder {
    private static final Scan3PlParcelDataMapper_Factory INSTANCE = new Scan3PlParcelDataMapper_Factory();

    private InstanceHolder() {}

    public static Scan3PlParcelDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
