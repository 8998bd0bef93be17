/*
 * Builds TimeProviderImpl objects for Dagger, handing each one a provider of Calendar rather than
 * a single resolved Calendar.
 */
package com.zalnotra.lopstation.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Calendar;

import javax.inject.Provider;

@DaggerGenerated
public final class TimeProviderImpl_Factory implements Factory<TimeProviderImpl> {
  private final Provider<Calendar> calendarProvider;

  public TimeProviderImpl_Factory(Provider<Calendar> calendarProvider) {
    this.calendarProvider = calendarProvider;
  }

  @Override
  public TimeProviderImpl get() {
    // Unlike the other factories, the provider itself is passed and not its get() result, so when
    // a Calendar is resolved is left to TimeProviderImpl.
    return newInstance(calendarProvider);
  }

  public static TimeProviderImpl_Factory create(Provider<Calendar> calendarProvider) {
    return new TimeProviderImpl_Factory(calendarProvider);
  }

  public static TimeProviderImpl newInstance(Provider<Calendar> calendarProvider) {
    return new TimeProviderImpl(calendarProvider);
  }
}
