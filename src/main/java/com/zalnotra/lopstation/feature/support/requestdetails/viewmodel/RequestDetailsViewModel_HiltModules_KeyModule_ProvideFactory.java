/*
 * Exposes the Boolean marker from RequestDetailsViewModel_HiltModules.KeyModule as a Dagger
 * Factory. The static provide method reads that value, get boxes it, and create hands out one
 * shared factory instance held in a nested holder class.
 */
package com.zalnotra.lopstation.feature.support.requestdetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Supplies the key-set marker for RequestDetailsViewModel by delegating to
 * RequestDetailsViewModel_HiltModules.KeyModule.
 */
@DaggerGenerated
public final class RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder is initialised on first use, so INSTANCE is built once and is reused by
    // every create call.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RequestDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static RequestDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
