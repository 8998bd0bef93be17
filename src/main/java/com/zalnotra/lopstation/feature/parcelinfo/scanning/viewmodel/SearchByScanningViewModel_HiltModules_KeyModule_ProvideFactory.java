/*
 * Exposes the boolean from SearchByScanningViewModel_HiltModules.KeyModule.provide() in two ways:
 * as a static call and as a Factory<Boolean>. Both go through one shared instance that holds no
 * state.
 */
package com.zalnotra.lopstation.feature.parcelinfo.scanning.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker Hilt uses to map this ViewModel class in its ViewModel factory map.
 */
@DaggerGenerated
public final class SearchByScanningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchByScanningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM builds the instance when InstanceHolder is first loaded. No locking is needed for
    // this, and every caller gets the same object.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SearchByScanningViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SearchByScanningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchByScanningViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SearchByScanningViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
