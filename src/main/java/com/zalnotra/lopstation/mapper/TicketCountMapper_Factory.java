/*
 * Supplies TicketCountMapper instances to Dagger through its Factory interface; the mapper takes
 * no dependencies, so one stateless factory object is shared by every caller.
 */
package com.zalnotra.lopstation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TicketCountMapper_Factory implements Factory<TicketCountMapper> {
  @Override
  public TicketCountMapper get() {
    return newInstance();
  }

  public static TicketCountMapper_Factory create() {
    // Returns the shared holder instance instead of allocating a new factory.
    return InstanceHolder.getInstance();
  }

  public static TicketCountMapper newInstance() {
    return new TicketCountMapper();
  }

  public static final class InstanceHolder {
    private static final TicketCountMapper_Factory INSTANCE = new TicketCountMapper_Factory();

    private InstanceHolder() {}

    public static TicketCountMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
