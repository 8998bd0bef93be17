/*
 * Builds TicketListMapper objects for Dagger, resolving the single TimeProvider dependency from a
 * stored Provider each time get is called.
 */
package com.zalnotra.lopstation.mapper;

import com.zalnotra.lopstation.util.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TicketListMapper_Factory implements Factory<TicketListMapper> {
  private final Provider<TimeProvider> timeProvider;

  public TicketListMapper_Factory(Provider<TimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public TicketListMapper get() {
    // The time provider is asked again on every call, and a new mapper is built each time; any
    // sharing of the TimeProvider depends on that Provider.
    return newInstance(timeProvider.get());
  }

  public static TicketListMapper_Factory create(Provider<TimeProvider> timeProvider) {
    return new TicketListMapper_Factory(timeProvider);
  }

  public static TicketListMapper newInstance(TimeProvider timeProvider) {
    return new TicketListMapper(timeProvider);
  }
}
