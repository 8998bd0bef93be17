/*
 * Supplies a java.util.Calendar by calling CommonModule.Companion.provideCalendar() on every
 * get(), throwing NullPointerException if that returns null. The factory itself is stateless, so
 * create() returns one shared instance.
 */
package com.zalnotra.lopstation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_Companion_ProvideCalendarFactory implements Factory<Calendar> {
  @Override
  public Calendar get() {
    return provideCalendar();
  }

  public static CommonModule_Companion_ProvideCalendarFactory create() {
    return InstanceHolder.instance();
  }

  // Any reuse of a Calendar across calls depends on CommonModule.Companion or on how the component
  // scopes this binding, not on this factory.
  public static Calendar provideCalendar() {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideCalendar());
  }

  public static final class InstanceHolder {
    private static final CommonModule_Companion_ProvideCalendarFactory INSTANCE = new CommonModule_Companion_ProvideCalendarFactory();

    private InstanceHolder() {}

    public static CommonModule_Companion_ProvideCalendarFactory instance() {
      return INSTANCE;
    }
  }
}
