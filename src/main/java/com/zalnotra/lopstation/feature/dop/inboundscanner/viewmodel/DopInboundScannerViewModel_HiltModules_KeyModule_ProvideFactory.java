/*
 * Exposes the Boolean from the view model's Hilt KeyModule through Dagger's Factory interface,
 * both as the instance method get() and as the static provide().
 */
package com.zalnotra.lopstation.feature.dop.inboundscanner.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker under which this view model is registered; the same singleton factory
 * serves every request.
 */
@DaggerGenerated
public final class DopInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DopInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DopInboundScannerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder idiom: the JVM initializes INSTANCE only on first use of getInstance, so create()
   * returns one shared object on every call without explicit locking.
   */
  public static final class InstanceHolder {
    private static final DopInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DopInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static DopInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
