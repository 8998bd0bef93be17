/*
 * Exposes the Boolean from ParcelInfoViewModel_HiltModules.KeyModule.provide through Dagger's
 * Factory interface, with create handing out one shared instance.
 */
package com.zalnotra.lopstation.feature.parcelinfo.details.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker under which Hilt registers ParcelInfoViewModel.
 */
@DaggerGenerated
public final class ParcelInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ParcelInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so every caller gets the same instance held by InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ParcelInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is used, and only once, because the JVM initializes a
     * class a single time.
     */
    private static final ParcelInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParcelInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ParcelInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
