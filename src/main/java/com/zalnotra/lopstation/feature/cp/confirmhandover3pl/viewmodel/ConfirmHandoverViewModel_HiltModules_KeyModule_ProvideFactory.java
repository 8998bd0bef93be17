/*
 * Stateless Dagger factory for the Boolean that ConfirmHandoverViewModel_HiltModules.KeyModule
 * provides; both get and the static provide delegate to that module.
 */
package com.zalnotra.lopstation.feature.cp.confirmhandover3pl.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ConfirmHandoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmHandoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return ConfirmHandoverViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single shared factory until instance is first called, and
   * Java class initialization ensures it is created once, even across threads.
   */
  public static final class InstanceHolder {
    private static final ConfirmHandoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmHandoverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ConfirmHandoverViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
