/*
 * Gives Dagger a Boolean binding whose value comes from KeyModule.provide. The value is offered
 * both through the instance method get and the static method provide.
 */
package com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker under which the scanner view model is registered in the Hilt view model
 * map.
 */
@DaggerGenerated
public final class Handover3PlScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Handover3PlScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same stateless instance from InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return Handover3PlScannerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes the holder class on the first call to getInstance. It runs that
     * initialization once, even when several threads make that first call at the same time, so
     * INSTANCE is created a single time without explicit locking.
     */
    private static final Handover3PlScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Handover3PlScannerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static Handover3PlScannerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
