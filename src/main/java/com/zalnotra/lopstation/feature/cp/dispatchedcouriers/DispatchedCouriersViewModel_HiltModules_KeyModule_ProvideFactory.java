/*
 * Exposes KeyModule.provide as a factory. create returns one shared instance, and get delegates to
 * the static provide, which always yields true.
 */
package com.zalnotra.lopstation.feature.cp.dispatchedcouriers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DispatchedCouriersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every caller gets the same instance because the factory holds no state.
   */
  public static DispatchedCouriersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DispatchedCouriersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the singleton until create first touches it.
   */
  public static final class InstanceHolder {
    static final DispatchedCouriersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DispatchedCouriersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
