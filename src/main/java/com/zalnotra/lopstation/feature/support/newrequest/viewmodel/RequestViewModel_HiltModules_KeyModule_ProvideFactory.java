/*
 * Exposes the Boolean marker from RequestViewModel_HiltModules.KeyModule as a Dagger Factory. The
 * static provide method reads that value, get returns it, and create hands out one shared factory
 * held in a nested holder class.
 */
package com.zalnotra.lopstation.feature.support.newrequest.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker for RequestViewModel by delegating to
 * RequestViewModel_HiltModules.KeyModule.
 */
@DaggerGenerated
public final class RequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide is boxed into a Boolean here.
    return provide();
  }

  public static RequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on first access, so INSTANCE is created once and needs
    // no explicit locking.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RequestViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final RequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static RequestViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
