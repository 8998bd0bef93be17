/*
 * Dagger factory that exposes the boolean from
 * RequestListViewModel_HiltModules.KeyModule.provide() as a Boolean binding; it keeps no state, so
 * create() returns one shared instance.
 */
package com.zalnotra.lopstation.feature.support.requestlist.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RequestListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean from provide() into the Boolean type that Factory requires.
    return provide();
  }

  public static RequestListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RequestListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared factory is built on the first create() call, through one-time class initialization.
   */
  public static final class InstanceHolder {
    private static final RequestListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static RequestListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
