/*
 * Dagger factory for ParcelsOfCustomerMapper, a mapper with no dependencies, so create() returns
 * one stateless factory that every caller shares.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ParcelsOfCustomerMapper_Factory implements Factory<ParcelsOfCustomerMapper> {
  @Override
  public ParcelsOfCustomerMapper get() {
    // Constructs a new ParcelsOfCustomerMapper per call; two gets give two objects.
    return newInstance();
  }

  public static ParcelsOfCustomerMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ParcelsOfCustomerMapper newInstance() {
    return new ParcelsOfCustomerMapper();
  }

  /**
   * The holder delays building the single factory until create() first touches it, through
   * one-time class initialization.
   */
  public static final class InstanceHolder {
    private static final ParcelsOfCustomerMapper_Factory INSTANCE = new ParcelsOfCustomerMapper_Factory();

    private InstanceHolder() {}

    public static ParcelsOfCustomerMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
