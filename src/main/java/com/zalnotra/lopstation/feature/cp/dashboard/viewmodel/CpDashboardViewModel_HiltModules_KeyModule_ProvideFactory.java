/*
 * Supplies the Boolean from CpDashboardViewModel_HiltModules.KeyModule.provide through a stateless
 * Dagger factory. create always returns the single shared instance kept in InstanceHolder.
 */
package com.zalnotra.lopstation.feature.cp.dashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CpDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CpDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return CpDashboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes this nested class, and so INSTANCE, only on the first call to instance().
   */
  public static final class InstanceHolder {
    private static final CpDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CpDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CpDashboardViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
