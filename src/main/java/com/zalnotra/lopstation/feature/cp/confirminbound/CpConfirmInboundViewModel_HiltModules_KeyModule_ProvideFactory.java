package com.zalnotra.lopstation.feature.cp.confirminbound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the string key that maps this ViewModel to its factory in Hilt.
 */
@DaggerGenerated
public final class CpConfirmInboundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CpConfirmInboundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // A null key from the module throws a NullPointerException here rather than reaching the key
    // map.
    return Preconditions.checkNotNullFromProvides(CpConfirmInboundViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class gives lazy, thread-safe creation of the single stateless instance.
   */
  public static final class InstanceHolder {
    private static final CpConfirmInboundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CpConfirmInboundViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CpConfirmInboundViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
