/*
 * Builds TicketMapper objects for Dagger from a stored TimeProvider Provider; get resolves the
 * dependency and delegates to newInstance, which callers that already hold a TimeProvider can call
 * directly.
 */
package com.zalnotra.lopstation.mapper;

import com.zalnotra.lopstation.util.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TicketMapper_Factory implements Factory<TicketMapper> {
  private final Provider<TimeProvider> timeProvider;

  public TicketMapper_Factory(Provider<TimeProvider> timeProvider) {
    // Stored without a null check, so a null Provider fails with a NullPointerException only when
    // get runs.
    this.timeProvider = timeProvider;
  }

  @Override
  public TicketMapper get() {
    return newInstance(timeProvider.get());
  }

  public static TicketMapper_Factory create(Provider<TimeProvider> timeProvider) {
    return new TicketMapper_Factory(timeProvider);
  }

  public static TicketMapper newInstance(TimeProvider timeProvider) {
    return new TicketMapper(timeProvider);
  }
}
