/*
 * Stateless factory whose get and static provide both delegate to
 * CpConfirmInboundViewModel_HiltModules.KeyModule; create returns one shared instance instead of
 * allocating a new one.
 */
package com.zalnotra.lopstation.feature.cp.confirminbound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker that maps this ViewModel to its factory in Hilt.
 */
@DaggerGenerated
public final class CpConfirmInboundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive boolean from provide into the Boolean that Factory requires.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static CpConfirmInboundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return CpConfirmInboundViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the instance is built when instance is first called, and the JVM initializes the
   * class only once, even under concurrent access.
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
