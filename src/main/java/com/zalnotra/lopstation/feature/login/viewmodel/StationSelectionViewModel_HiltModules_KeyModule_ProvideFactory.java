/*
 * Supplies to Dagger the boolean returned by
 * StationSelectionViewModel_HiltModules.KeyModule.provide. The factory has no state, so create
 * always returns one shared instance.
 */
package com.zalnotra.lopstation.feature.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StationSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StationSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return StationSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single factory instance. The JVM creates it the first time getInstance is called and
   * makes that creation thread-safe, so no locking is needed here.
   */
  public static final class InstanceHolder {
    private static final StationSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StationSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static StationSelectionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
