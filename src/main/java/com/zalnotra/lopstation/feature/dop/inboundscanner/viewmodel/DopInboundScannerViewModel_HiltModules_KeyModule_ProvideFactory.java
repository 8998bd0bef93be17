package com.zalnotra.lopstation.feature.dop.inboundscanner.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the string key under which this view model is registered; the same singleton factory
 * serves every request.
 */
@DaggerGenerated
public final class DopInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DopInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from the module's provide() throws here instead of entering the graph, since the key
    // must be non-null.
    return Preconditions.checkNotNullFromProvides(DopInboundScannerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created lazily and once, on first class access, with thread safety
   * from class initialisation.
   */
  public static final class InstanceHolder {
    private static final DopInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DopInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static DopInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
