package com.zalnotra.lopstation.feature.cp.lostnfound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the String key that marks CpInboundedViewModel for Hilt's view model map; it has no
 * state, so one shared instance serves all callers.
 */
@DaggerGenerated
public final class CpInboundedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CpInboundedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null key from the module fails here immediately instead of surfacing later as a missing
    // view model binding.
    return Preconditions.checkNotNullFromProvides(CpInboundedViewModel_HiltModules.KeyModule.provide());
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
