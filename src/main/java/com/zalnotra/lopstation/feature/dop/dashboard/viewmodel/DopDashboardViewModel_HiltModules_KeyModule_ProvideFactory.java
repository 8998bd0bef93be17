/*
 * Exposes the Boolean returned by DopDashboardViewModel_HiltModules.KeyModule.provide through
 * Dagger's Factory interface. create hands out the single shared instance kept by InstanceHolder.
 * get and the static provide both delegate straight to KeyModule.
 */
package com.zalnotra.lopstation.feature.dop.dashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker that identifies DopDashboardViewModel among Hilt view models.
 */
@DaggerGenerated
public final class DopDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DopDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DopDashboardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder class on the first call to getInstance, so the one instance
     * is built lazily and exactly once without explicit locking.
     */
    private static final DopDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DopDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DopDashboardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
