package com.zalnotra.lopstation.feature.cp.handover3pl.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the String key under which the scanner view model is registered in the Hilt view model
 * map.
 */
@DaggerGenerated
public final class Handover3PlScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Handover3PlScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared stateless factory, held in a lazily initialised holder class.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Fails fast if the key module's provide() returns null, since a map key cannot be null.
    return Preconditions.checkNotNullFromProvides(Handover3PlScannerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final Handover3PlScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Handover3PlScannerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static Handover3PlScannerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
