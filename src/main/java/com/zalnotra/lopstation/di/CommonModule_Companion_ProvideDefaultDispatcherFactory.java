/*
 * Supplies a CoroutineDispatcher by calling CommonModule.Companion.provideDefaultDispatcher() on
 * each get(). A null result becomes a NullPointerException through Dagger's Preconditions. Because
 * the factory has no fields, create() always yields the same shared instance.
 */
package com.zalnotra.lopstation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_Companion_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static CommonModule_Companion_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.instance();
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideDefaultDispatcher());
  }

  // The single factory instance is created when this nested class is first initialized, which
  // happens on the first call to instance().
  public static final class InstanceHolder {
    private static final CommonModule_Companion_ProvideDefaultDispatcherFactory INSTANCE = new CommonModule_Companion_ProvideDefaultDispatcherFactory();

    private InstanceHolder() {}

    public static CommonModule_Companion_ProvideDefaultDispatcherFactory instance() {
      return INSTANCE;
    }
  }
}
