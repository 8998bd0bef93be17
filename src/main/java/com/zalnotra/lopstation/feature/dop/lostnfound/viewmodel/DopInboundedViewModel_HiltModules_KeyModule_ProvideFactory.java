/*
 * Adapts the Boolean from DopInboundedViewModel's Hilt KeyModule to Dagger's Factory interface,
 * via both get() and the static provide().
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DopInboundedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DopInboundedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DopInboundedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE on first access to this holder, so create() hands out one shared
   * factory without locking.
   */
  public static final class InstanceHolder {
    private static final DopInboundedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DopInboundedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static DopInboundedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
