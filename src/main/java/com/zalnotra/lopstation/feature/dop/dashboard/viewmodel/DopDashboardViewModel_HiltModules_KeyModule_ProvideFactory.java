package com.zalnotra.lopstation.feature.dop.dashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the String key that identifies DopDashboardViewModel among Hilt view models.
 */
@DaggerGenerated
public final class DopDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DopDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance; the factory holds no state, so sharing is harmless.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Fails at once if the module's provide() returns null, instead of passing a null key on.
    return Preconditions.checkNotNullFromProvides(DopDashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class so INSTANCE is created lazily on first use, with thread safety from class
   * initialisation.
   */
  public static final class InstanceHolder {
    private static final DopDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DopDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DopDashboardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
