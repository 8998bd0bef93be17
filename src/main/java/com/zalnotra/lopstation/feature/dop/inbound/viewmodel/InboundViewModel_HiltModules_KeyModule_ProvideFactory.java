/*
 * Wraps InboundViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean. The static
 * provide and the instance get return the same value. create always returns the one instance held
 * in InstanceHolder.
 */
package com.zalnotra.lopstation.feature.dop.inbound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker under which InboundViewModel is registered with Hilt.
 */
@DaggerGenerated
public final class InboundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InboundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return InboundViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: this field is initialized when InstanceHolder is first touched, giving a
     * lazily built singleton with no synchronization code.
     */
    private static final InboundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboundViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static InboundViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
