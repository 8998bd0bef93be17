/*
 * Dagger factory for the argument-free StationMapper: create() returns one shared factory.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StationMapper_Factory implements Factory<StationMapper> {
  @Override
  public StationMapper get() {
    // Each call builds a new StationMapper, and nothing is cached between calls.
    return newInstance();
  }

  public static StationMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static StationMapper newInstance() {
    return new StationMapper();
  }

  /**
   * The holder creates the shared factory on first use, through one-time class initialization.
   */
  public static final class InstanceHolder {
    private static final StationMapper_Factory INSTANCE = new StationMapper_Factory();

    private InstanceHolder() {}

    public static StationMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
