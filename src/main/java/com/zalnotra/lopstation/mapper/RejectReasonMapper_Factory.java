/*
 * Dagger factory for RejectReasonMapper; because the mapper takes no inputs, create() returns one
 * shared factory.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RejectReasonMapper_Factory implements Factory<RejectReasonMapper> {
  @Override
  public RejectReasonMapper get() {
    // Returns a new RejectReasonMapper on each call instead of a stored one.
    return newInstance();
  }

  public static RejectReasonMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RejectReasonMapper newInstance() {
    return new RejectReasonMapper();
  }

  /**
   * The single factory is created the first time create() loads this holder, and never again.
   */
  public static final class InstanceHolder {
    private static final RejectReasonMapper_Factory INSTANCE = new RejectReasonMapper_Factory();

    private InstanceHolder() {}

    public static RejectReasonMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
