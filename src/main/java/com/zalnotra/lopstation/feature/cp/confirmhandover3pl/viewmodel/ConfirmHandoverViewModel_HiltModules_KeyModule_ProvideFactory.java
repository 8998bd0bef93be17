package com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the map key under which Hilt registers this ViewModel's factory.
 */
@DaggerGenerated
public final class ConfirmHandoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmHandoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Rejects a null key from the module with a NullPointerException instead of passing it into
    // the key map.
    return Preconditions.checkNotNullFromProvides(ConfirmHandoverViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is created on first call to instance() and shared thereafter.
   */
  public static final class InstanceHolder {
    private static final ConfirmHandoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmHandoverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ConfirmHandoverViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
