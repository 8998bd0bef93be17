package com.zalnotra.lopstation.feature.dop.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton factory yielding the registration key for DopLostViewModel.
 */
@DaggerGenerated
public final class DopLostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DopLostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from the module's provide() fails here rather than later at lookup.
    return Preconditions.checkNotNullFromProvides(DopLostViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final DopLostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DopLostViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static DopLostViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
