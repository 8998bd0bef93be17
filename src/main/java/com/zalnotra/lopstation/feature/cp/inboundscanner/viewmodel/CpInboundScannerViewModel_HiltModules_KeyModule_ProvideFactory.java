/*
 * Exposes the boolean from CpInboundScannerViewModel_HiltModules.KeyModule.provide() as a Dagger
 * factory, backed by one shared stateless factory instance.
 */
package com.zalnotra.lopstation.feature.cp.inboundscanner.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker under which this view model is registered in Hilt's view model map.
 */
@DaggerGenerated
public final class CpInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result so this class can satisfy Factory<Boolean>.
    return provide();
  }

  public static CpInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Delegates to the module on every call, without caching the result.
   */
  public static boolean provide() {
    return CpInboundScannerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder class is first loaded, on the first create() call. The
   * JVM's class initialization makes that single creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final CpInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CpInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CpInboundScannerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
