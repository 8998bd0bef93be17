/*
 * Supplies a CoroutineDispatcher through CommonModule.Companion.provideIoDispatcher(), calling it
 * again on each get() and throwing NullPointerException if it yields null. create() returns one
 * shared, stateless factory instance.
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
public final class CommonModule_Companion_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static CommonModule_Companion_ProvideIoDispatcherFactory create() {
    return InstanceHolder.instance();
  }

  // Shares its return type with the default-dispatcher binding, so the two bindings must be told
  // apart by other means in the graph.
  public static CoroutineDispatcher provideIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideIoDispatcher());
  }

  public static final class InstanceHolder {
    private static final CommonModule_Companion_ProvideIoDispatcherFactory INSTANCE = new CommonModule_Companion_ProvideIoDispatcherFactory();

    private InstanceHolder() {}

    public static CommonModule_Companion_ProvideIoDispatcherFactory instance() {
      return INSTANCE;
    }
  }
}
