package com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker that marks CpInboundedViewModel for Hilt's view model map; it has no
 * state, so one shared instance serves all callers.
 */
@DaggerGenerated
public final class CpInboundedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CpInboundedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CpInboundedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the singleton until create() first touches it, and class
   * initialization makes that creation thread safe.
   */
  public static final class InstanceHolder {
    private static final CpInboundedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CpInboundedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static CpInboundedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
