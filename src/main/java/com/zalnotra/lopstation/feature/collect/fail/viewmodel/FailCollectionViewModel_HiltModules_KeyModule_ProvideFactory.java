/*
 * Exposes the boolean from FailCollectionViewModel_HiltModules.KeyModule.provide as a Dagger
 * factory, both through the static provide and through get, which adds no logic of its own.
 */
package com.zalnotra.lopstation.feature.collect.fail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker tied to FailCollectionViewModel in the Hilt view model key module.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FailCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static FailCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FailCollectionViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared factory. The factory has no state, so create always returns this same
  // instance, built when InstanceHolder is first loaded.
  public static final class InstanceHolder {
    private static final FailCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FailCollectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FailCollectionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
