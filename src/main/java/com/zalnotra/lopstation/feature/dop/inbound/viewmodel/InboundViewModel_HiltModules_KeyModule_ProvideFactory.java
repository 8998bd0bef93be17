package com.zalnotra.lopstation.feature.dop.inbound.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the String key under which InboundViewModel is registered with Hilt.
 */
@DaggerGenerated
public final class InboundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InboundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance serves every caller.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Rejects a null key from the module immediately.
    return Preconditions.checkNotNullFromProvides(InboundViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder; INSTANCE is built safely on first access.
   */
  public static final class InstanceHolder {
    private static final InboundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboundViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static InboundViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
