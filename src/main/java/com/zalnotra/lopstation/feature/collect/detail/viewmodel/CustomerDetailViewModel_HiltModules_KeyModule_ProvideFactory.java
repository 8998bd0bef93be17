/*
 * Exposes the boolean from CustomerDetailViewModel_HiltModules.KeyModule as a Dagger factory;
 * having no state, it reuses one instance from a nested holder.
 */
package com.zalnotra.lopstation.feature.collect.detail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Provides the key-set marker used to look up this view model's factory among Hilt view models.
 */
@DaggerGenerated
public final class CustomerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provide(), autoboxing its primitive result into the Boolean that
    // Factory requires.
    return provide();
  }

  public static CustomerDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // The module method is called anew on every request; this class caches nothing.
    return CustomerDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on the holder class's first use, so the factory exists only once create() has been
     * called.
     */
    private static final CustomerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CustomerDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
