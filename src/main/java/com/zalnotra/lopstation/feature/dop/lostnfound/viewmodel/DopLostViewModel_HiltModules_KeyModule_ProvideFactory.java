/*
 * Wraps the Boolean from DopLostViewModel's Hilt KeyModule in Dagger's Factory interface,
 * reachable both through get() and the static provide().
 */
package com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DopLostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DopLostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DopLostViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized by the JVM only on first use, giving a single factory object
   * to every create() call without synchronization.
   */
  public static final class InstanceHolder {
    private static final DopLostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DopLostViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static DopLostViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
