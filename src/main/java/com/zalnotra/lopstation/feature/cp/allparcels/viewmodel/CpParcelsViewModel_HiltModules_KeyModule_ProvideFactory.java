package com.zalnotra.lopstation.feature.cp.allparcels.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker Hilt uses to look up this ViewModel's factory; the key must stay unique
 * among ViewModels.
 */
@DaggerGenerated
public final class CpParcelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CpParcelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one shared instance is reused instead of allocating per request.
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return CpParcelsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom defers creating the singleton until first use, and class initialization makes
   * that creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final CpParcelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CpParcelsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CpParcelsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
